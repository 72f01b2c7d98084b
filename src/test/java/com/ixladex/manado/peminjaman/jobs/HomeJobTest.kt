/*
 * Checks the home tab. Once the name, letter number, categories, equipment and personnel have
 * loaded, picking the third category narrows the equipment to two laptops. Opening an item and
 * popping back must reset the list to the first category with all six items. Tapping the profile
 * image then has to navigate to the profile destination. rowTexts reads bound rows by adapter
 * position, so it idles the looper before reading.
 */
package com.ixladex.manado.peminjaman.jobs

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

/** Home. */
class HomeJobTest : AppTest() {
    @Test
    fun greetsShowsLetterCategoriesAndEquipmentFiltersByCategoryAndOpensProfile() {
        val main = openMain()
        val categories = main.findViewById<RecyclerView>(R.id.rv_category)
        val equipment = main.findViewById<RecyclerView>(R.id.rv_equipment)
        val personnel = main.findViewById<RecyclerView>(R.id.rv_personnel)
        // One wait covers every list, so no assertion below runs against a partly loaded screen.
        waitUntil {
            main.findViewById<TextView>(R.id.tv_name).text.toString() == "Andi Pratama" &&
                categories.adapter!!.itemCount == 4 && equipment.adapter!!.itemCount == 6 && personnel.adapter!!.itemCount == 2
        }
        assertEquals("001/SPT/XII/2026", main.findViewById<TextView>(R.id.tv_number).text.toString())
        assertEquals(listOf("Semua", "Kamera", "Laptop", "Audio"), rowTexts(categories, R.id.tv_category))

        // Position 2 is Laptop, because position 0 is Semua.
        categories.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitUntil { equipment.adapter!!.itemCount == 2 }
        assertEquals(listOf("Lenovo ThinkPad T14", "Asus VivoBook 14"), rowTexts(equipment, R.id.tv_equipment_name))

        // Back from an item's detail, the highlighted category and the listed equipment agree.
        equipment.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        main.findNavController(R.id.nav_host_fragment).popBackStack()
        ShadowLooper.idleMainLooper()
        // Views are looked up again after popBackStack, because Navigation rebuilds a fragment's
        // view when it returns.
        val shownCategories = main.findViewById<RecyclerView>(R.id.rv_category)
        waitUntil { main.findViewById<RecyclerView>(R.id.rv_equipment).adapter!!.itemCount == 6 && shownCategories.adapter!!.itemCount == 4 }
        ShadowLooper.idleMainLooper()
        // White text marks the highlighted category. Position 0 being white means the filter is
        // back on the first category, which matches six equipment rows.
        assertEquals(Color.WHITE, shownCategories.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_category).currentTextColor)

        main.findViewById<View>(R.id.profile_image).performClick()
        assertEquals(R.id.profile, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    /**
     * Returns the text of the given view id for every row, in adapter order.
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !! then
     * throws, so every row must be on screen.
     */
    private fun rowTexts(list: RecyclerView, id: Int): List<String> {
        ShadowLooper.idleMainLooper()
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString()
        }
    }
}
