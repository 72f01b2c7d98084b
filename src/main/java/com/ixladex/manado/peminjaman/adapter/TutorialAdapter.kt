/*
 * Lists tutorials, each showing the name, brand and image of its product. setList swaps the rows,
 * and each bind fills one row from its Tutorial. A tap on a row goes to a ClickDispatchListener
 * built from this adapter, the number 3 and the tutorial. The companion onItemClick passes the
 * tutorial to the registered callback when one is set.
 */
package com.ixladex.manado.peminjaman.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixladex.manado.peminjaman.databinding.ItemTutorialBinding
import com.ixladex.manado.peminjaman.domain.model.Tutorial
import com.squareup.picasso.Picasso

class TutorialAdapter : RecyclerView.Adapter<TutorialAdapter.ViewHolder>() {

    /**
     * Declared val, so the same list object lives as long as the adapter and only its contents are
     * replaced.
     */
    private val listTutorial = ArrayList<Tutorial>()

    private var onItemClickCallback: OnItemClickCallback? = null

    inner class ViewHolder(private val binding: ItemTutorialBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(tutorial: Tutorial) {
            // Rebinding replaces the listener, so a recycled row reports its current tutorial.
            binding.root.setOnClickListener(ClickDispatchListener(this@TutorialAdapter, 3, tutorial))
            // Name, brand and image are all read from the tutorial's product, not from the
            // tutorial itself.
            binding.equipmentName.text = tutorial.product.name
            binding.equipmentModel.text = tutorial.product.brand
            Picasso
                .get()
                .load(tutorial.product.image)
                .into(binding.thumbnail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listTutorial[position])
    }

    override fun getItemCount(): Int = listTutorial.size

    /**
     * Clears and refills the existing list, then redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(newList: List<Tutorial>) {
        listTutorial.clear()
        listTutorial.addAll(newList)
        notifyDataSetChanged()
    }

    fun setOnItemClickCallback(onItemClickCallback: OnItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback
    }

    /**
     * The callback accepts a nullable Tutorial, though the companion onItemClick always hands it a
     * non-null one.
     */
    fun interface OnItemClickCallback {
        fun onItemClicked(data: Tutorial?)
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: TutorialAdapter, data: Tutorial, view: View) {
            adapter.onItemClickCallback?.onItemClicked(data)
        }
    }
}
