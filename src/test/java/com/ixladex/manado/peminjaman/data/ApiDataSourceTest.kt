/*
 * Checks the flows ApiDataSource returns, each collected to a list. Most calls emit Empty and then
 * one result. That result is a Success, or an Error carrying the error body's message, an empty
 * message when the body has none, or the exception's message when nothing listens. getTutorial
 * emits a single outcome and reports an HTTP refusal as Empty. Replies come from the app's
 * configured server, from a bare HttpServer, or from a closed port.
 */
package com.ixladex.manado.peminjaman.data

import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.data.api.ApiDataSource
import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.NetworkClient
import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.session.SessionManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

/** ApiDataSource turns each reply into Empty, then Success or Error; getTutorial differs. */
class ApiDataSourceTest : AppTest() {
    /**
     * A getter, so each use asks Koin's current container instead of keeping one instance.
     */
    private val api get() = GlobalContext.get().get<ApiDataSource>()

    /** An ApiDataSource built as Koin builds it, for a server at [url]. */
    private fun apiAt(url: String): ApiDataSource {
        // Set before getApiService is called, so the service built next uses this base URL.
        System.setProperty("peminjaman.api.url", url)
        return ApiDataSource(NetworkClient.getApiService())
    }

    @Test
    fun emptyComesFirstThenSuccessOrTheErrorBodysMessage() = runBlocking {
        val categories = api.getCategory().toList()
        assertEquals(ApiResponse.Empty, categories[0])
        assertEquals(listOf("Kamera", "Laptop", "Audio"),
            (categories[1] as ApiResponse.Success).data!!.map { it.name })
        // Exactly two emissions: the flow completes after its one result.
        assertEquals(2, categories.size)
        assertEquals(listOf(ApiResponse.Empty, ApiResponse.Error("Email or password is wrong")),
            api.login(LoginRequest("andi@example.com", "wrong")).toList())
    }

    @Test
    fun anErrorBodyWithoutMessageGivesAnEmptyError() = runBlocking {
        // Port 0 lets the system pick a free loopback port, which is read back from bare.address.
        val bare = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        bare.createContext("/") { ex ->
            // api/category: an error with no body; anything else: an error body without a message.
            val body = if (ex.requestURI.path.endsWith("category")) ByteArray(0)
            else """{"status":"error","data":null}""".toByteArray()
            // A length of -1 sends headers with no body, while 0 would announce a chunked body of
            // unknown length.
            ex.sendResponseHeaders(500, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.write(body)
            ex.close()
        }
        bare.start()
        try {
            val bareApi = apiAt("http://127.0.0.1:${bare.address.port}/")
            assertEquals(listOf(ApiResponse.Empty, ApiResponse.Error("")), bareApi.getCategory().toList())
            assertEquals(listOf(ApiResponse.Empty, ApiResponse.Error("")), bareApi.getEquipment().toList())
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            bare.stop(0)
        }
    }

    @Test
    fun anUnreachableServerGivesTheExceptionsMessage() = runBlocking {
        // use closes the socket, leaving a free port where nothing listens, so connecting there
        // fails.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val replies = apiAt("http://127.0.0.1:$port/").getEquipment().toList()
        assertEquals(ApiResponse.Empty, replies[0])
        val message = (replies[1] as ApiResponse.Error).errorMessage
        assertTrue(message, message.contains("127.0.0.1:$port"))
    }

    @Test
    fun getTutorialEmitsOnlyItsOutcomeAndEmptyForAnHttpError() = runBlocking {
        logIn()
        val token = "Bearer " + SessionManager(app).getFromPreference("token")
        // One emission only: unlike the other calls, no Empty comes first.
        val all = api.getTutorial(token, "").toList()
        assertEquals(1, all.size)
        assertEquals(listOf(1, 2, 3), (all[0] as ApiResponse.Success).data.map { it.id })
        // The server refuses the token with 401; this call reports no data rather than an Error.
        assertEquals(listOf(ApiResponse.Empty), api.getTutorial("Bearer null", "").toList())
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        assertTrue(apiAt("http://127.0.0.1:$port/").getTutorial(token, "").toList().single() is ApiResponse.Error)
    }
}
