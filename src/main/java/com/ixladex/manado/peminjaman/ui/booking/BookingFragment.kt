/*
 * Shows the booking screen as a ViewPager with four status tabs titled by position, plus a toolbar
 * whose search button forwards to the page in view. onCreateView inflates the binding, then
 * onViewCreated builds the pager and tabs before wiring the toolbar.
 */
package com.ixladex.manado.peminjaman.ui.booking

import androidx.fragment.app.Fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.databinding.FragmentBookingBinding
import com.google.android.material.tabs.TabLayoutMediator

class BookingFragment : Fragment() {
    private var _binding: FragmentBookingBinding? = null
    /**
     * Every access goes through ?. so calls made while _binding is null do nothing instead of
     * throwing.
     */
    private val binding get() = _binding
    private var root: View? = null
    private fun setupViewPager() {
        val pagerAdapter = BookingPagerAdapter(this)
        binding?.apply {
            viewPager.adapter = pagerAdapter
            // Titles depend only on position, so they must stay in the same order as the pages
            // BookingPagerAdapter supplies, and a fifth page would get the fallback string.
            TabLayoutMediator(tabStatus, viewPager) { tab, position ->
                val stringRes = when (position) {
                    0 -> R.string.pending
                    1 -> R.string.approved
                    2 -> R.string.declined
                    3 -> R.string.returned
                    else -> R.string.un
                }
                tab.text = this@BookingFragment.getString(stringRes)
            }.attach()
        }
    }
    private fun setToolbar() {
        binding?.apply {
            toolbar.title.text = resources.getString(R.string.my_booking)
            toolbar.cvBtnSearch.setOnClickListener {
                // Forward the search toggle to the page currently shown
                val currentItem = viewPager.currentItem
                // The pager position indexes the adapter's fragments list directly, so that list
                // must hold the pages in tab order.
                val activeFragment = (viewPager.adapter as? BookingPagerAdapter)?.fragments?.get(currentItem) as BookingListFragment?
                activeFragment?.toggleSearch()
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBookingBinding.inflate(layoutInflater)
        root = binding?.root
        return root
    }
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setToolbar()
    }
}
