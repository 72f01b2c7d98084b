/*
 * Renders borrowing records as cards whose status label, colours and buttons are picked from the
 * record's status string, alongside formatted dates, a day count, letter details and a nested
 * horizontal personnel list. setList swaps the whole backing list and redraws every card; bind
 * runs again each time a card is recycled, so it resets the views before applying a status. The
 * letter area, the cancel/return button and the view button each get a BorrowedItemClickListener
 * carrying this adapter, the record and index 0, 1 or 2. The companion functions forward a record
 * to the matching registered callback and do nothing when none is set.
 */
package com.ixladex.manado.peminjaman.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.databinding.ItemBookingBinding
import com.ixladex.manado.peminjaman.domain.model.Borrowed
import com.ixladex.manado.peminjaman.domain.model.Letter
import com.ixladex.manado.peminjaman.domain.model.User

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class BorrowedItemAdapter : RecyclerView.Adapter<BorrowedItemAdapter.ViewHolder>() {

    /**
     * Backing list, filled in place by setList; onBindViewHolder reads it by adapter position.
     */
    private var listBorrowed = ArrayList<Borrowed<User, User, User, Letter>>()
    /**
     * The three callbacks stay null until their setters run; the companion functions skip a null
     * callback, so a tap before registration is dropped.
     */
    private var onItemClickCallback: OnItemClickCallback? = null
    private var onCancelClickCallback: OnCancelClickCallback? = null
    private var onViewClickCallback: OnViewClickCallback? = null

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(private val binding: ItemBookingBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Borrowed<User, User, User, Letter>) {
            // formatter expects dates stored as year-month-day and throws ParseException on text
            // it can't parse; formatterOrdered writes them with Indonesian month names. Both are
            // built anew on every bind.
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val formatterOrdered = SimpleDateFormat("MMM, dd yyyy", Locale("id"))
            val borrowedDate = formatter.parse(data.borrowed_date)
            val returnedDate = formatter.parse(data.return_date)
            val currentDate = Date()

            // Whole days left until the return date
            val diff : Long = TimeUnit.DAYS.convert((returnedDate?.time ?: 0L) - currentDate.time, TimeUnit.MILLISECONDS)

            // A recycled card first gets the layout's buttons, label and colours back; a status not
            // listed here keeps them.
            binding.btnView.visibility = View.GONE
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = "Batalkan"
            binding.cvAlertBtnReturn.visibility = View.GONE
            binding.cvStatus.setCardBackgroundColor(itemView.resources.getColor(R.color.blue_button))
            binding.tvStatus.setTextColor(itemView.resources.getColor(R.color.white))
            // The status strings "accept" and "acceptReturned" produce the same label and buttons.
            when(data.status) {
                "send" -> {
                    binding.tvStatus.text = "Peminjaman"
                }
                "approved" -> {
                    binding.tvStatus.text = "Berlangsung"
                    binding.btnView.visibility = View.VISIBLE
                    binding.btnCancel.visibility = View.GONE
                    binding.cvAlertBtnReturn.visibility = View.VISIBLE

                    // TimeUnit.convert truncates toward zero and the return date parses to
                    // midnight, so 0..1 spans from just under a day past that midnight to just
                    // under two days before it. Example: 36 hours left gives 1 and shows
                    // Kembalikan; 20 hours overdue gives 0 and also shows it; 50 hours left gives
                    // 2 and keeps the alert.
                    if (diff in 0..1) {
                        binding.btnCancel.visibility = View.VISIBLE
                        // The same btnCancel is relabelled, so a return tap still goes out with
                        // index 1, like a cancel tap.
                        binding.btnCancel.text = "Kembalikan"
                        binding.cvAlertBtnReturn.visibility = View.GONE
                    }
                }
                "sendReturned" -> {
                    binding.tvStatus.text = "Pengembalian"
                    binding.btnCancel.visibility = View.GONE
                }
                "acceptReturned" -> {
                    binding.tvStatus.text = "Telah Diperiksa"
                    binding.btnView.visibility = View.VISIBLE
                    binding.btnCancel.visibility = View.GONE
                }
                "accept" -> {
                    binding.tvStatus.text = "Telah Diperiksa"
                    binding.btnView.visibility = View.VISIBLE
                    binding.btnCancel.visibility = View.GONE
                }
                "completed" -> {
                    binding.tvStatus.text = "Selesai"
                    binding.btnView.visibility = View.VISIBLE
                    binding.btnCancel.visibility = View.GONE
                }
                "cancelled" -> {
                    binding.tvStatus.text = "Dibatalkan"
                    binding.btnView.visibility = View.GONE
                    binding.btnCancel.visibility = View.GONE
                    binding.cvStatus.setCardBackgroundColor(itemView.resources.getColor(R.color.unchecked))
                    binding.tvStatus.setTextColor(itemView.resources.getColor(R.color.text34))
                }
            }

            // A fresh nested adapter and layout manager are created on every bind, replacing
            // whatever the recycled card showed before.
            val personnelAdapter = PersonnelItemAdapter()
            with(binding) {
                personnelAdapter.setList(data.letter.personnel)
                with(rvPersonnel) {
                    adapter = personnelAdapter
                    layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                    setHasFixedSize(true)
                }
            }

            // Borrowing period in days, both ends included
            var days = TimeUnit.MILLISECONDS.toDays((returnedDate?.time ?: 0L) - (borrowedDate?.time ?: 0L)) + 1

            with(binding) {
                // A null date leaves the text empty instead of formatting.
                tvDateBorrowed.text = borrowedDate?.let { formatterOrdered.format(it) }
                tvDateReturned.text = returnedDate?.let { formatterOrdered.format(it) }
                tvLetterNumber.text = data.letter.number
                tvAmount.text = "${data.borrowed_details?.size} Perangkat"
                tvLocation.text = data.letter.location
                // Example: a return date two days after the borrowed date is 2 days of
                // milliseconds, plus 1, shown as "3 hari"; equal dates show "1 hari".
                tvDuration.text = "$days hari"
            }

            // Listeners are set on every bind so they carry the record now shown, not the one the
            // recycled card held before.
            binding.cvDownloadLetter.setOnClickListener(BorrowedItemClickListener(this@BorrowedItemAdapter, data, 0))

            binding.btnCancel.setOnClickListener(BorrowedItemClickListener(this@BorrowedItemAdapter, data, 1))

            binding.btnView.setOnClickListener(BorrowedItemClickListener(this@BorrowedItemAdapter, data, 2))
        }
    }

    /**
     * Inflated without attaching to parent, since RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBookingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = listBorrowed.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listBorrowed[position])
    }

    /**
     * Copies into the existing list, so later changes to the caller's list don't show;
     * notifyDataSetChanged then rebinds every visible card.
     */
    fun setList(list: List<Borrowed<User, User, User, Letter>>) {
        listBorrowed.clear()
        listBorrowed.addAll(list)
        notifyDataSetChanged()
    }

    interface OnItemClickCallback {
        fun onItemClicked(data: Borrowed<User, User, User, Letter>)
    }

    fun setOnItemClickCallback(onItemClickCallback: OnItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback
    }

    interface OnCancelClickCallback {
        fun onCancelClicked(data: Borrowed<User, User, User, Letter>)
    }

    fun setOnCancelClickCallback(onCancelClickCallback: OnCancelClickCallback) {
        this.onCancelClickCallback = onCancelClickCallback
    }

    interface OnViewClickCallback {
        fun onViewClicked(data: Borrowed<User, User, User, Letter>)
    }

    fun setOnViewClickCallback(onViewClickCallback: OnViewClickCallback) {
        this.onViewClickCallback = onViewClickCallback
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: BorrowedItemAdapter, data: Borrowed<User, User, User, Letter>, view: View) {
            adapter.onItemClickCallback?.onItemClicked(data)
        }

        @JvmStatic
        fun onCancelClick(adapter: BorrowedItemAdapter, data: Borrowed<User, User, User, Letter>, view: View) {
            adapter.onCancelClickCallback?.onCancelClicked(data)
        }

        @JvmStatic
        fun onViewClick(adapter: BorrowedItemAdapter, data: Borrowed<User, User, User, Letter>, view: View) {
            adapter.onViewClickCallback?.onViewClicked(data)
        }
    }
}
