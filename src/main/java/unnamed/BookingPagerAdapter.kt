package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixladex.manado.peminjaman.ui.booking.BookingListFragment

/**
 * One page per status, in BookingFragment's tab order: pending, approved, declined, returned.
 * The statuses are spelled as BorrowedItemAdapter spells them.
 */
class BookingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val fragments: List<Fragment> = listOf("send", "approved", "cancelled", "sendReturned")
        .map { BookingListFragment.newInstance(it) }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
