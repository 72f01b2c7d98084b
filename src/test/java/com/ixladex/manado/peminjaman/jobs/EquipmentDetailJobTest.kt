/*
 * Opens main, waits for the six equipment rows and taps the first. It then checks that navigation
 * reaches the detail destination with that item's fields filled in. The looper is idled before the
 * tap so the view holder exists, and after it so navigation and binding have run.
 */
package com.ixladex.manado.peminjaman.jobs

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

/** Equipment detail, reached by tapping equipment on home. */
class EquipmentDetailJobTest : AppTest() {
    @Test
    fun tappedEquipmentShowsItsFieldsAndStatus() {
        val main = openMain()
        val equipment = main.findViewById<RecyclerView>(R.id.rv_equipment)
        waitUntil { equipment.adapter!!.itemCount == 6 }
        ShadowLooper.idleMainLooper()
        equipment.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.detailEquipmentFragment, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // text reads a top-level label. row reads the tv_value label inside a detail row, so each
        // field is found by its container id.
        fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
        fun row(id: Int) = main.findViewById<View>(id).findViewById<TextView>(R.id.tv_value).text.toString()
        assertEquals("Canon EOS 80D", text(R.id.tv_name))
        assertEquals("Sedang Dipinjam", text(R.id.tv_status))
        assertEquals("Baik", text(R.id.tv_condition))
        assertEquals("Lensa kit 18-135 mm", text(R.id.tv_note))
        assertEquals(listOf("EQ-0001", "Kamera DSLR", "CN80D-0231", "Canon", "DSLR"),
            listOf(R.id.detail_code, R.id.detail_type_device, R.id.detail_serial, R.id.detail_brand, R.id.detail_type).map(::row))
    }
}
