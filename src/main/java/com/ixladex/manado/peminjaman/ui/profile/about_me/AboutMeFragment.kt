/*
 * Shows this app's installed version name and code on an about screen and sets up a toolbar with a
 * title and a back button. onCreateView inflates the binding and keeps its root. onViewCreated
 * then reads the package info for the app's own package, writes the version text, and calls
 * setToolbar, which relies on the binding set in onCreateView.
 */
package com.ixladex.manado.peminjaman.ui.profile.about_me

import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixladex.manado.peminjaman.databinding.FragmentAboutMeBinding

class AboutMeFragment : Fragment() {
    private var _binding: FragmentAboutMeBinding? = null
    private val binding get() = _binding
    
    private var root: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAboutMeBinding.inflate(inflater, container, false)
        root = binding?.root
        return root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val packageName: String = requireContext().packageName
        val manager: PackageManager = requireContext().packageManager
        try {
            // Flag 0 asks only for basic package info; if the lookup fails, the catch prints the
            // trace and the version text stays as the layout defines it.
            val info: PackageInfo = manager.getPackageInfo(packageName, 0)
            val version = info.versionName.toString()
            val versionCode = info.versionCode
            // For example, versionName "1.2" and versionCode 5 give "Version 1.2 (5)".
            binding?.tvVersion?.text = "Version $version ($versionCode)"
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
        }

        setToolbar()
    }

    private fun setToolbar() {
        binding?.let {
            it.toolbar.title.text = "Tentang Aplikasi"
            // The back button hands control to the activity's back handling, which leaves this
            // screen.
            it.toolbar.btnBack.setOnClickListener { v: View ->
                requireActivity().onBackPressed()
            }
        }
    }
}
