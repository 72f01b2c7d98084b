package com.ixladex.manado.peminjaman.server

import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.request.BorrowedDetailsRequest
import com.ixladex.manado.peminjaman.data.api.request.BorrowedRequest
import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.domain.usecase.SimsCase
import com.ixladex.manado.peminjaman.session.SessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The stand-in server's refusals reach the app as an Error carrying the server's message. */
class StandInServerRefusalTest : AppTest() {
    private fun refusal(flow: Flow<Resource<*>>): String? = runBlocking {
        (flow.toList().last() as Resource.Error).message
    }

    @Test
    fun refusedCallsGiveTheServersMessageAndChangeNothing() {
        logIn()
        val sims = GlobalContext.get().get<SimsCase>()
        val token = "Bearer " + SessionManager(app).getFromPreference("token")
        assertEquals("Email or password is wrong", refusal(sims.login(LoginRequest("andi@example.com", "wrong"))))
        assertEquals("Equipment EQ-9999 not found", refusal(sims.getEquipmentByCode("EQ-9999")))
        // With no stored session the screens send "Bearer null".
        assertEquals("Unauthenticated", refusal(sims.getBorrowEquipment("Bearer null", "send")))
        assertEquals("Only a borrowing with status send can be cancelled", refusal(sims.cancelBorrowed(token, "2")))

        val request = BorrowedRequest("ttd-budi", "3", "2026-12-20", "2026-12-31", "send",
            listOf(BorrowedDetailsRequest("EQ-0003", true, false, "Baik")))
        assertEquals("Signature password is wrong", refusal(sims.borrowEquipment(token, request)))
        runBlocking {
            assertEquals(0, sims.getEquipmentByCode("EQ-0003").toList().last().data!!.is_borrowed)
            assertEquals(listOf("1"), sims.getBorrowEquipment(token, "send").toList().last().data!!.map { it.id })
            assertEquals("approved", sims.getBorrowEquipment(token, "approved").toList().last().data!!.single().status)
        }
    }
}
