/*
 * Fetches the tutorial list with the saved token and shows it in rv_tutorial. Tapping a row starts
 * DetailTutorialActivity with that row's YouTube link under EXTRA_LINK. Only a Resource.Success
 * with data fills the list, so loading and error emissions leave it unchanged.
 */
package com.ixladex.manado.peminjaman.ui.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.adapter.TutorialAdapter
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.session.SessionManager

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The tutorial tab: every tutorial, each opening its video in DetailTutorialActivity.
 */
class TutorialFragment : Fragment() {
    private val viewModel: TutorialViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_tutorial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val token = SessionManager(requireContext()).getFromPreference("token").toString()
        // A new adapter for each view, so the list fills again whenever the view is recreated.
        val tutorialAdapter = TutorialAdapter()
        tutorialAdapter.setOnItemClickCallback { tutorial ->
            val intent = Intent(requireContext(), DetailTutorialActivity::class.java)
            // A null row or link puts a null extra, which DetailTutorialActivity reads as an empty
            // string.
            intent.putExtra(DetailTutorialActivity.EXTRA_LINK, tutorial?.link_youtube)
            startActivity(intent)
        }
        view.findViewById<RecyclerView>(R.id.rv_tutorial).adapter = tutorialAdapter
        // An empty product name asks for every tutorial.
        viewModel.getTutorial("Bearer $token", "").observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                it.data?.let { list -> tutorialAdapter.setList(list) }
            }
        }
    }
}
