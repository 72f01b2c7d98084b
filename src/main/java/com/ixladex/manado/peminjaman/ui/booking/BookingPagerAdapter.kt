/*
 * Feeds ViewPager2 one BookingListFragment per status, and position n gets statuses[n] as its
 * argument. fragments looks the live pages up again by the tag the adapter gives them, so callers
 * reach a page without holding a reference to it.
 */
package com.ixladex.manado.peminjaman.ui.booking

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per status, in BookingFragment's tab order: pending, approved, declined, returned.
 * The statuses are spelled as BorrowedItemAdapter spells them.
 */
class BookingPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Position maps to status by index, and getItemCount follows this list's size.
     */
    private val statuses = listOf("send", "approved", "cancelled", "sendReturned")

    /**
     * The pages the pager shows, also those it restored from saved state; a page not yet created is
     * null. FragmentStateAdapter adds each page to the host's child fragments with the tag "f" + id.
     */
    val fragments: List<Fragment?> get() = statuses.indices.map { fragment.childFragmentManager.findFragmentByTag("f$it") }

    override fun getItemCount(): Int = statuses.size

    override fun createFragment(position: Int): Fragment = BookingListFragment.newInstance(statuses[position])
}
