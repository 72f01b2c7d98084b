/*
 * Lists equipment with its name, brand, type, picture and a borrowed or available badge. setList
 * replaces the rows, and each bind fills one row from its Equipment. A tap on a row goes to a
 * ClickDispatchListener built from this adapter, the number 2 and the row's data. The companion
 * onItemClick forwards the data to the registered callback if there is one.
 */
package com.ixladex.manado.peminjaman.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.databinding.ItemEquipmentFreeBinding
import com.ixladex.manado.peminjaman.domain.model.Equipment
import com.squareup.picasso.Picasso

class EquipmentItemAdapter : RecyclerView.Adapter<EquipmentItemAdapter.ViewHolder>() {

    private var listEquipments = ArrayList<Equipment>()
    private var onItemClickCallback: OnItemClickCallback? = null

    inner class ViewHolder(private val binding: ItemEquipmentFreeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Equipment) = with(binding) {
            // Set on every bind so that a recycled row reports the item it currently shows.
            root.setOnClickListener(ClickDispatchListener(this@EquipmentItemAdapter, 2, data))
            tvEquipmentName.text = data.name
            tvBrand.text = data.brand
            tvType.text = data.type

            // Any non-zero is_borrowed counts as borrowed, so 1 and 2 both show "Dipinjam" on
            // bg_busy, and only 0 shows "Tersedia" on bg_available; both branches set text and
            // background, so a recycled row never keeps the previous badge.
            if (data.is_borrowed != 0) {
                tvStatus.text = "Dipinjam"
                fmStatus.setBackgroundResource(R.drawable.bg_busy)
            } else {
                tvStatus.text = "Tersedia"
                fmStatus.setBackgroundResource(R.drawable.bg_available)
            }
            Picasso
                .get()
                .load(data.image)
                .into(ivEquipment)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemEquipmentFreeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listEquipments[position])
    }

    override fun getItemCount(): Int {
        return listEquipments.size
    }

    fun setList(list: List<Equipment>) {
        listEquipments.clear()
        listEquipments.addAll(list)
        // Redraws every row after the whole list is swapped.
        notifyDataSetChanged()
    }

    fun setOnItemClickCallback(onItemClickCallback: OnItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback
    }

    interface OnItemClickCallback {
        fun onItemClicked(data: Equipment)
    }

    companion object {
        /**
         * Static entry point taking the adapter explicitly; without a callback set, the click is
         * ignored.
         */
        @JvmStatic
        fun onItemClick(adapter: EquipmentItemAdapter, data: Equipment, view: View) {
            adapter.onItemClickCallback?.onItemClicked(data)
        }
    }
}
