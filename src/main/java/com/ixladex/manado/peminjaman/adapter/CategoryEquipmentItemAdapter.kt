/*
 * Shows a category strip that always starts with a local "Semua" entry, marks one selected row
 * with white text and passes each tapped category to a registered callback. selectedPosition is
 * shared by all rows: a tap redraws the old and new rows so only one stays highlighted.
 */
package com.ixladex.manado.peminjaman.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.databinding.ItemCategoryBinding
import com.ixladex.manado.peminjaman.domain.model.Category
import com.squareup.picasso.Picasso

import java.util.ArrayList

class CategoryEquipmentItemAdapter : RecyclerView.Adapter<CategoryEquipmentItemAdapter.ViewHolder>() {
    private var listCategory = ArrayList<Category>()
    private var onItemClickCallback: OnItemClickCallback? = null
    /**
     * Index into listCategory, where 0 is the "Semua" entry, so that entry is selected at start;
     * setList does not reset it.
     */
    private var selectedPosition = 0

    inner class ViewHolder(private val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Category, position: Int) {
            binding.root.setOnClickListener {
                // Redrawing the old row first returns its text to black; the callback runs last,
                // after the highlight has moved.
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                notifyItemChanged(selectedPosition)
                onItemClickCallback?.onItemClicked(data)
            }

            with(binding) {
                tvCategory.setTextColor(if (position == selectedPosition) root.context.getColor(
                    R.color.white) else Color.BLACK)
                tvCategory.text = data.name

                // Matched by name, so any category from the list also named "Semua" gets the local
                // icon too.
                if (data.name == "Semua") {
                    ivCategory.setImageResource(R.drawable.ic_okupansi)
                } else {
                    Picasso.get().load("https://images.example/storage/${data.icon}").into(ivCategory)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listCategory[position], position)
    }

    override fun getItemCount(): Int = listCategory.size

    /**
     * Each call rebuilds the list, so the given categories sit one position later than in the
     * caller's list.
     */
    fun setList(list: List<Category>) {
        listCategory.clear()
        // Leading entry that stands for all categories
        listCategory.add(Category(
            id = "0",
            name = "Semua"
        ))
        listCategory.addAll(list)
        notifyDataSetChanged()
    }

    interface OnItemClickCallback {
        fun onItemClicked(data: Category)
    }

    fun setOnItemClickCallback(onItemClickCallback: OnItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback
    }
}
