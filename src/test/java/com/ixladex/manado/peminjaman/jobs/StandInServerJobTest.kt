package com.ixladex.manado.peminjaman.jobs

import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.data.api.request.BorrowedDetailsRequest
import com.ixladex.manado.peminjaman.data.api.request.BorrowedRequest
import com.ixladex.manado.peminjaman.domain.usecase.SimsCase
import com.ixladex.manado.peminjaman.session.SessionManager
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

/** Job 16: the stand-in server answers the app's calls from its own data, computed from the request. */
class StandInServerJobTest : AppTest() {
    @Test
    fun borrowingIsStoredListedAndMarksTheEquipmentWhileLookUpsFilter() = runBlocking {
        logIn()
        val sims = GlobalContext.get().get<SimsCase>()
        val token = "Bearer " + SessionManager(app).getFromPreference("token")
        assertEquals(0, sims.getEquipmentByCode("EQ-0003").toList().last().data!!.is_borrowed)

        val request = BorrowedRequest("ttd-andi", "3", "2026-12-20", "2026-12-31", "send",
            listOf(BorrowedDetailsRequest("EQ-0003", true, false, "Baik")))
        val created = sims.borrowEquipment(token, request).toList().last().data!!
        assertEquals(listOf("1", "3", "send"), listOf(created.applicant, created.letter, created.status))

        val pending = sims.getBorrowEquipment(token, "send").toList().last().data!!
        assertEquals(listOf("1", created.id), pending.map { it.id })
        val mine = pending.last()
        assertEquals("Peliputan Festival Pantai Malalayang", mine.letter.title)
        assertEquals(listOf("EQ-0003"), mine.borrowed_details!!.map { it.equipment!!.code })
        assertEquals(1, sims.getEquipmentByCode("EQ-0003").toList().last().data!!.is_borrowed)

        assertEquals(listOf("EQ-0003", "EQ-0004"),
            sims.getEquipmentByCategory("2").toList().last().data!!.map { it.code })
        assertEquals(listOf("Lenovo ThinkPad T14"),
            sims.getTutorial(token, "thinkpad").toList().last().data!!.map { it.product.name })
    }
}
