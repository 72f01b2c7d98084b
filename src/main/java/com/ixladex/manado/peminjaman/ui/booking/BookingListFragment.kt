/*
 * Lists one status's bookings and routes each card button to the detail screen, the return screen
 * or a cancel request. loadBooking fetches the list with the saved token and the status argument
 * and keeps it in bookings. showList filters that kept copy, so typing in the search field never
 * calls the server. A cancel that succeeds reloads the page, and a failed cancel shows the
 * server's message as a toast. A booking travels to another screen as a Gson JSON string under
 * "data", the key that DetailBookingFragmentArgs reads.
 */
package com.ixladex.manado.peminjaman.ui.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.adapter.BorrowedItemAdapter
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.domain.model.Borrowed
import com.ixladex.manado.peminjaman.domain.model.Letter
import com.ixladex.manado.peminjaman.domain.model.User
import com.ixladex.manado.peminjaman.session.SessionManager
import com.google.gson.Gson

import org.koin.androidx.viewmodel.ext.android.viewModel

import com.ixladex.manado.peminjaman.utils.MessageUtils

/**
 * One page of BookingFragment: the bookings of one status. The status comes in the arguments,
 * so a page restored by the pager keeps it.
 */
class BookingListFragment : Fragment() {
    /**
     * Kept so that toggleSearch and showList can find views when they run outside onViewCreated;
     * it stays null until onCreateView.
     */
    private var root: View? = null
    private val viewModel: BookingViewModel by viewModel()
    private val adapter = BorrowedItemAdapter()
    /**
     * Read once per view in onViewCreated; each request adds the "Bearer " prefix itself.
     */
    private var token: String = ""
    /**
     * The last list the server returned. It is empty until the first success, and search filters
     * this copy.
     */
    private var bookings: List<Borrowed<User, User, User, Letter>> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_booking_list, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        token = SessionManager(requireContext()).getFromPreference("token").toString()
        view.findViewById<RecyclerView>(R.id.rv_booking).adapter = adapter
        adapter.setOnViewClickCallback(object : BorrowedItemAdapter.OnViewClickCallback {
            override fun onViewClicked(data: Borrowed<User, User, User, Letter>) {
                navigate(R.id.action_booking_to_detailBookingFragment, data)
            }
        })
        // The card's "Lihat Detail" opens the detail too, also on a pending booking, which has no "Lihat".
        adapter.setOnItemClickCallback(object : BorrowedItemAdapter.OnItemClickCallback {
            override fun onItemClicked(data: Borrowed<User, User, User, Letter>) {
                navigate(R.id.action_booking_to_detailBookingFragment, data)
            }
        })
        // Every edit filters the cached list again, which makes no request.
        view.findViewById<EditText>(R.id.et_search).doAfterTextChanged { showList() }
        adapter.setOnCancelClickCallback(object : BorrowedItemAdapter.OnCancelClickCallback {
            override fun onCancelClicked(data: Borrowed<User, User, User, Letter>) {
                // On an approved booking the adapter shows this button as "Kembalikan".
                if (data.status == "approved") {
                    navigate(R.id.action_booking_to_returnedFragment, data)
                } else {
                    cancelBorrowed(data.id)
                }
            }
        })
    }

    // The pager resumes only the page on screen, so a page lists what the server holds each time it is shown.
    override fun onResume() {
        super.onResume()
        loadBooking()
    }

    /**
     * Switches layout_search between visible and gone on each call.
     */
    fun toggleSearch() {
        val layoutSearch = root?.findViewById<View>(R.id.layout_search)
        layoutSearch?.visibility = if (layoutSearch.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun loadBooking() {
        // Only a Resource.Success with data replaces bookings, so Loading, Error or a null list
        // leaves the rows already shown.
        viewModel.getBorrowEquipment("Bearer $token", requireArguments().getString(STATUS).toString())
            .observe(viewLifecycleOwner) {
                if (it is Resource.Success) {
                    it.data?.let { list -> bookings = list; showList() }
                }
            }
    }

    // The rows whose letter number holds the search text, ignoring case; an empty field lists all.
    private fun showList() {
        // For example, the query "st" keeps a booking whose letter number is "ST-12" and drops one
        // numbered "A-3".
        val query = root?.findViewById<EditText>(R.id.et_search)?.text.toString()
        adapter.setList(bookings.filter { it.letter.number.contains(query, ignoreCase = true) })
    }

    private fun cancelBorrowed(id: String) {
        // A successful cancel fetches the list again so that the cancelled booking leaves this
        // page.
        viewModel.cancelBorrowed("Bearer $token", id).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> loadBooking()
                is Resource.Error -> MessageUtils.showMessage(requireActivity(), it.message.toString())
                is Resource.Loading -> {}
            }
        }
    }

    // The pages live in BookingFragment, so this finds the NavController of its NavHostFragment.
    private fun navigate(actionId: Int, data: Borrowed<User, User, User, Letter>) {
        // The whole Borrowed goes as one JSON string, which the destination reads back through
        // getData.
        findNavController().navigate(actionId, bundleOf("data" to Gson().toJson(data)))
    }

    companion object {
        private const val STATUS = "status"

        /**
         * Keeping the status in the arguments lets a fragment that the system recreates still know
         * which list to load.
         */
        fun newInstance(status: String) = BookingListFragment().apply {
            arguments = bundleOf(STATUS to status)
        }
    }
}
