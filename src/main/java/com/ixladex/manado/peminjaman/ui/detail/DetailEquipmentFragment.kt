/*
 * Shows one equipment record that arrives as a JSON string in the navigation arguments.
 * onViewCreated decodes that string into the equipment field with Gson, then sets up the
 * collapsing toolbar, fills the detail views and fades the app bar in. The binding exists only
 * between onCreateView and onDestroyView. The equipment field is read during setup and again later
 * from the app bar offset listener.
 */
package com.ixladex.manado.peminjaman.ui.detail

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.databinding.FragmentDetailEquipmentBinding
import com.ixladex.manado.peminjaman.domain.model.Equipment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.math.abs

import com.squareup.picasso.Picasso

class DetailEquipmentFragment : Fragment() {

    /**
     * Backing binding, set back to null in onDestroyView so the fragment keeps no views after its
     * view is gone.
     */
    private var _binding: FragmentDetailEquipmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so call it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Stays null if the JSON decodes to null, and then setupEquipmentData fills nothing.
     */
    private var equipment: Equipment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailEquipmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = DetailEquipmentFragmentArgs.fromBundle(requireArguments())
        // Decoding must come before the setup calls, because setupEquipmentData returns early on a
        // null field and the offset listener reads the same field.
        equipment = Gson().fromJson(args.data, object : TypeToken<Equipment>() {}.type)

        setupToolbar()
        setupEquipmentData()
        setupAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupAnimation() {
        binding.appBar.alpha = 0f
        binding.appBar.animate().alpha(1f).setDuration(500).start()
    }

    private fun setupToolbar() {
        binding.apply {
            btnBack.setOnClickListener { requireActivity().onBackPressed() }

            appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                val maxScroll = appBarLayout.totalScrollRange
                // Collapse fraction from 0 to 1. With totalScrollRange 200 and offset -190, the
                // fraction is 0.95, which passes the 0.9 check below.
                val percentage = abs(verticalOffset).toFloat() / maxScroll

                // Fade the toolbar content in as the app bar collapses
                toolbarContent.alpha = percentage

                // Only load the toolbar image when nearly collapsed and not already loaded
                if (percentage > 0.9 && toolbarImage.drawable == null) {
                    // Reads the fragment field when the callback runs, so it sees whatever
                    // onViewCreated decoded.
                    val equipment = this@DetailEquipmentFragment.equipment
                    if (equipment != null) {
                        Picasso.get().load(equipment.image).resize(40, 40).into(toolbarImage)
                        toolbarTitle.text = equipment.name
                    }
                }
            }
        }
    }

    private fun setupEquipmentData() {
        // Without decoded data nothing is filled, and the toolbar listener does its own null
        // check.
        val equip = equipment ?: return

        with(binding) {
            Picasso.get().load(equip.image).into(ivEquipment)
            tvName.text = equip.name
            tvType.text = equip.device_type

            // Only the value 1 counts as borrowed; any other number shows the available text in
            // green.
            val isBorrowed = equip.is_borrowed == 1
            tvStatus.text = if (isBorrowed) "Sedang Dipinjam" else "Tersedia"
            tvStatus.setTextColor(tvStatus.context.getColor(
                if (isBorrowed) R.color.red_lebih_muda else R.color.green_main
            ))
            tvCondition.text =equip.condition

            // All five rows start invisible and each fades in over 300 ms, with start delays
            // rising by 100 ms, so the last row, delayed 500 ms, is fully shown at 800 ms.
            detailCode.root.alpha = 0f
            detailTypeDevice.root.alpha = 0f
            detailSerial.root.alpha = 0f
            detailBrand.root.alpha = 0f
            detailType.root.alpha = 0f

            detailCode.root.animate().alpha(1f).setDuration(300).setStartDelay(100).start()
            detailCode.tvLabel.text = "Kode Alat"
            detailCode.tvValue.text = equip.code

            detailTypeDevice.root.animate().alpha(1f).setDuration(300).setStartDelay(200).start()
            detailTypeDevice.tvLabel.text = "Jenis Perangkat"
            detailTypeDevice.tvValue.text = equip.device_type

            detailSerial.root.animate().alpha(1f).setDuration(300).setStartDelay(300).start()
            detailSerial.tvLabel.text = "Serial Number"
            detailSerial.tvValue.text = equip.serial_number

            detailBrand.root.animate().alpha(1f).setDuration(300).setStartDelay(400).start()
            detailBrand.tvLabel.text = "Merek"
            detailBrand.tvValue.text = equip.brand

            detailType.root.animate().alpha(1f).setDuration(300).setStartDelay(500).start()
            detailType.tvLabel.text = "Tipe"
            detailType.tvValue.text = equip.type

            // Note card
            tvNote.text = equip.note ?: "-"

            // Toolbar image and title
            Picasso.get().load(equip.image).resize(80, 80).centerCrop(Gravity.CENTER).into(toolbarImage)
            toolbarTitle.text = equip.name
        }

    }
}
