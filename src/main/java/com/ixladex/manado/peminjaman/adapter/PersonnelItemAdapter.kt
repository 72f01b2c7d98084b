/*
 * Shows a row of user avatars loaded by Picasso from each User's avatar value. setList replaces
 * the users and redraws the list. A callback can be stored through setOnItemClickCallback, and its
 * methods take a BorrowCache and a Boolean rather than a User.
 */
package com.ixladex.manado.peminjaman.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixladex.manado.peminjaman.databinding.ItemPersonnelBinding
import com.ixladex.manado.peminjaman.domain.model.BorrowCache
import com.ixladex.manado.peminjaman.domain.model.User
import com.squareup.picasso.Picasso

class PersonnelItemAdapter : RecyclerView.Adapter<PersonnelItemAdapter.ViewHolder>() {

    private var listPersonnel = ArrayList<User>()
    private var onItemClickCallback: OnItemClickCallback? = null

    inner class ViewHolder(private val binding: ItemPersonnelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the avatar is bound; no text or click handling is attached to the row.
         */
        fun bind(data: User) = with(binding) {
            Picasso
                .get()
                .load(data.avatar)
                .into(profileImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemPersonnelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listPersonnel[position])
    }

    override fun getItemCount(): Int {
        return listPersonnel.size
    }

    fun setList(list: List<User>) {
        listPersonnel.clear()
        listPersonnel.addAll(list)
        // Redraws every row, because the whole list is swapped at once.
        notifyDataSetChanged()
    }

    fun setOnItemClickCallback(onItemClickCallback: OnItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback
    }

    /**
     * The methods take a BorrowCache and a check state, not the User a row shows.
     */
    interface OnItemClickCallback {
        fun onItemClicked(data: BorrowCache)
        fun onItemChecked(isChecked: Boolean)
    }
}
