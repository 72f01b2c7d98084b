/*
 * Shows borrowed-item details as rows with an image, name, brand and a checkbox, and tracks which
 * rows are ticked for return. setList replaces the rows and seeds checkedItems with the
 * equipment_id of each row whose is_check_team_on_return is 1. Each toggle updates both
 * checkedItems and the stored row, then reports through onItemChecked whether every row is ticked.
 * Tapping the row itself flips the checkbox, so both kinds of tap take the same path. Register the
 * callback before the user can toggle, or the all-ticked result is dropped.
 */
package com.ixladex.manado.peminjaman.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixladex.manado.peminjaman.databinding.ItemDetailChecklistEquipmentBinding
import com.ixladex.manado.peminjaman.domain.model.BorrowedDetail
import com.squareup.picasso.Picasso

class EquipmentChecklistReturnedItemAdapter : RecyclerView.Adapter<EquipmentChecklistReturnedItemAdapter.ViewHolder>() {
    private var listEquipment = ArrayList<BorrowedDetail>()
    /**
     * Holds equipment_id values, not positions, so a ticked state follows its item when rows are
     * recycled.
     */
    private var checkedItems: MutableSet<String> = mutableSetOf()
    private var onItemClickCallback: OnItemClickCallback? = null

    inner class ViewHolder(private val binding: ItemDetailChecklistEquipmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: BorrowedDetail) = with(binding) {
            Picasso
                .get()
                .load(data.equipment?.image)
                .into(binding.itemImage)
            tvEquipmentName.text = data.equipment?.name
            tvBrand.text = data.equipment?.brand
            // The checkbox state comes from checkedItems, keyed by equipment_id, not from the
            // row's own flag. The earlier row's listener is taken off first, so restoring the
            // state changes neither row.
            binding.checkedTeam.setOnCheckedChangeListener(null)
            binding.checkedTeam.isChecked = checkedItems.contains(data.equipment_id)
            binding.checkedTeam.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    checkedItems.add(data.equipment_id)
                    // Stores a copy with the flag set, so the list read back from the adapter
                    // carries the tick; adapterPosition is the holder's current position, not the
                    // one it was first bound at.
                    listEquipment[adapterPosition] = data.copy(is_check_team_on_return = 1)
                } else {
                    checkedItems.remove(data.equipment_id)
                    listEquipment[adapterPosition] = data.copy(is_check_team_on_return = 0)
                }
                // Reports after every toggle, for example true once the third of three rows is
                // ticked and false again as soon as one is unticked.
                onItemClickCallback?.onItemChecked(isAllChecked())
            }
            itemView.setOnClickListener {
                // Setting isChecked fires the listener above, so the set, the list and the
                // callback update just as for a direct tap on the box.
                checkedTeam.isChecked = !checkedTeam.isChecked
            }
        }
    }

    override fun getItemCount() = listEquipment.size

    /**
     * Compares counts only: with 3 rows and 3 ids in the set it returns true; rows that share an
     * equipment_id add one entry, so the sizes can only match when ids differ.
     */
    fun isAllChecked() = checkedItems.size == listEquipment.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDetailChecklistEquipmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listEquipment[position])
    }

    fun setOnItemClickCallback(onItemClickCallback: OnItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback
    }

    fun setList(list: List<BorrowedDetail>) {
        listEquipment.clear()
        listEquipment.addAll(list)
        // Replaces any earlier ticks with the new rows' own flags; for an empty list both sizes
        // are 0, so isAllChecked returns true.
        checkedItems = listEquipment.filter { it.is_check_team_on_return == 1 }
            .map { it.equipment_id }
            .toMutableSet()
        notifyDataSetChanged()
    }

    interface OnItemClickCallback {
        fun onItemClicked(data: BorrowedDetail)
        fun onItemChecked(isAllChecked: Boolean)
    }
}
