/*
 * Lists borrowed-item details read-only, with an image, name and brand for each row. A tap on a
 * row's card goes to a ClickDispatchListener built from this adapter, the number 1 and that row's
 * data. The companion onItemClick passes the data on to the registered callback and does nothing
 * when none is set. setList replaces the rows and redraws every row.
 */
package com.ixladex.manado.peminjaman.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixladex.manado.peminjaman.databinding.ItemDetailBookingEquipmentBinding
import com.ixladex.manado.peminjaman.domain.model.BorrowedDetail
import com.squareup.picasso.Picasso

class EquipmentInDetailItemAdapter : RecyclerView.Adapter<EquipmentInDetailItemAdapter.ViewHolder>() {

    private var listEquipment = ArrayList<BorrowedDetail>()
    private var onItemClickCallback: OnItemClickCallback? = null

    inner class ViewHolder(private val binding: ItemDetailBookingEquipmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: BorrowedDetail) = with(binding) {
            // A new listener is set on every bind, so a recycled card carries the data of the row
            // it now shows.
            cvDetail.setOnClickListener(ClickDispatchListener(this@EquipmentInDetailItemAdapter, 1, data))
            Picasso
                .get()
                .load(data.equipment?.image)
                .into(itemImage)
            tvEquipmentName.text = data.equipment?.name
            tvBrand.text = data.equipment?.brand
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemDetailBookingEquipmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listEquipment[position])
    }


    override fun getItemCount(): Int {
        return listEquipment.size
    }

    fun setList(list: List<BorrowedDetail>) {
        listEquipment.clear()
        listEquipment.addAll(list)
        // Redraws every row, since the adapter does not record which rows changed.
        notifyDataSetChanged()
    }

    fun setOnItemClickCallback(onItemClickCallback: OnItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback
    }

    /**
     * Being a fun interface, the callback can be passed as a lambda.
     */
    fun interface OnItemClickCallback {
        fun onItemClicked(data: BorrowedDetail)
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: EquipmentInDetailItemAdapter, data: BorrowedDetail, view: View) {
            adapter.onItemClickCallback?.onItemClicked(data)
        }
    }
}
