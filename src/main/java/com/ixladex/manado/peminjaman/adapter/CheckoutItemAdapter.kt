package com.ixladex.manado.peminjaman.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixladex.manado.peminjaman.databinding.ItemCheckoutEquipmentBinding
import com.ixladex.manado.peminjaman.domain.model.BorrowCache
import com.squareup.picasso.Picasso

import java.util.ArrayList

/**
 * Checkout list in which every item has to be ticked. After each change it reports whether all
 * items are checked.
 */
class CheckoutItemAdapter : RecyclerView.Adapter<CheckoutItemAdapter.ViewHolder>() {

    private var listBorrow = ArrayList<BorrowCache>()
    private var onItemClickCallback: OnItemClickCallback? = null
    /**
     * Keyed by item code, so ticks survive scrolling and rebinding. Items with the same code share
     * one tick. setList keeps only the codes still listed.
     */
    private var checkedItems = mutableSetOf<String>()

    inner class ViewHolder(private val binding: ItemCheckoutEquipmentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: BorrowCache) {
            with(binding) {
                tvEquipmentName.text = data.name
                tvBrand.text = "${data.type} | ${data.brand}"
                Picasso.get().load(data.image).into(itemImage)
                // Detach the listener of the previously bound item before restoring the state
                checkedTeam.setOnCheckedChangeListener(null)
                // Restoring while no listener is attached keeps a rebind from adding or removing
                // codes or firing onItemChecked.
                checkedTeam.isChecked = data.code in checkedItems
                checkedTeam.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        checkedItems.add(data.code)
                    } else {
                        checkedItems.remove(data.code)
                    }
                    onItemClickCallback?.onItemChecked(isAllChecked())
                }
            }

            itemView.setOnClickListener {
                with(binding) {
                    // Flipping the box fires its listener, so a row tap and a box tap update
                    // checkedItems the same way.
                    checkedTeam.isChecked = !checkedTeam.isChecked
                }
            }

            // Deletion is left to the callback. This adapter's list changes only through setList.
            binding.deleteItem.setOnClickListener(ClickDispatchListener(this@CheckoutItemAdapter, 0, data))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCheckoutEquipmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listBorrow[position])
    }

    override fun getItemCount(): Int = listBorrow.size

    /**
     * Compares counts; an empty list is never all checked, so an empty cart can't go on.
     */
    fun isAllChecked(): Boolean = listBorrow.isNotEmpty() && checkedItems.size == listBorrow.size

    fun setList(list: List<BorrowCache>) {
        listBorrow.clear()
        this.listBorrow.addAll(list)
        // A deleted item's tick would otherwise still count towards isAllChecked.
        checkedItems.retainAll(list.map { it.code }.toSet())
        notifyDataSetChanged()
    }

    interface OnItemClickCallback {
        fun onItemClicked(data: BorrowCache)
        fun onItemChecked(isAllChecked: Boolean)
    }

    fun setOnItemClickCallback(onItemClickCallback: OnItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: CheckoutItemAdapter, data: BorrowCache, view: View) {
            adapter.onItemClickCallback?.onItemClicked(data)
        }
    }
}
