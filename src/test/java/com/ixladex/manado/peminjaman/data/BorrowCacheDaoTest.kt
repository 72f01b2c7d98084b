/*
 * Exercises BorrowCacheDao on the database Koin provides: inserts by code, counts, deletions and
 * the observed list. Both tests run on Dispatchers.IO because Room rejects queries on the main
 * thread. The second test collects the cache flow into a channel to see it emit again after an
 * insert.
 */
package com.ixladex.manado.peminjaman.data

import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.data.local.entity.BorrowCacheEntity
import com.ixladex.manado.peminjaman.data.local.room.BorrowDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The scanner's cart: BorrowCacheDao on the Koin-built BorrowDatabase (queried off the main thread). */
class BorrowCacheDaoTest : AppTest() {
    private val dao get() = GlobalContext.get().get<BorrowDatabase>().borrowCacheDao()

    /**
     * Only code and name vary, so every row has the same other fields and the flow test expects an
     * amount of 1.
     */
    private fun item(code: String, name: String) = BorrowCacheEntity(null, code, name, "DSLR", "Canon", "img", 1)

    @Test
    fun oneRowPerCodeCountedAndDeleted() = runBlocking(Dispatchers.IO) {
        dao.insertBorrowCache(item("EQ-0001", "Canon EOS 80D"))
        dao.insertBorrowCache(item("EQ-0002", "Sony Alpha A6400"))
        // A second insert with a code already present replaces that row: the count stays 1 and the
        // later name is the one listed.
        dao.insertBorrowCache(item("EQ-0001", "Canon again"))
        assertEquals(1, dao.getBorrowCacheCountByCode("EQ-0001"))
        assertEquals(0, dao.getBorrowCacheCountByCode("EQ-0003"))
        assertEquals(setOf("EQ-0001" to "Canon again", "EQ-0002" to "Sony Alpha A6400"),
            dao.getBorrowCache().first().map { it.code to it.name }.toSet())

        dao.deleteBorrowCacheByCode("EQ-0001")
        assertEquals(0, dao.getBorrowCacheCountByCode("EQ-0001"))
        assertEquals(listOf("EQ-0002"), dao.getBorrowCache().first().map { it.code })

        dao.deleteAllBorrowCache()
        assertEquals(emptyList<BorrowCacheEntity>(), dao.getBorrowCache().first())
    }

    @Test
    fun theCacheFlowEmitsAgainAfterAWrite() = runBlocking(Dispatchers.IO) {
        // UNLIMITED so send never suspends the collector while the test is not receiving.
        val lists = Channel<List<BorrowCacheEntity>>(Channel.UNLIMITED)
        val watching = launch { dao.getBorrowCache().collect { lists.send(it) } }
        // The first emission is the current, empty table; withTimeout fails the test instead of
        // letting it hang.
        assertEquals(emptyList<BorrowCacheEntity>(), withTimeout(5_000) { lists.receive() })
        dao.insertBorrowCache(item("EQ-0001", "Canon EOS 80D"))
        val next = withTimeout(5_000) { lists.receive() }
        assertEquals(listOf("EQ-0001" to 1), next.map { it.code to it.amount })
        // runBlocking waits for its children, and the collect never ends on its own, so it must be
        // cancelled.
        watching.cancel()
    }
}
