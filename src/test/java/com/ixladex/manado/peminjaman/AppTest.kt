package com.ixladex.manado.peminjaman

import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.ixladex.manado.peminjaman.data.api.network.ApiService
import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.session.SessionManager
import kotlinx.coroutines.runBlocking
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.StandInServer
import java.nio.file.Paths

/**
 * Each test runs the app as MyApplication and Koin join it, against a fresh stand-in server on
 * 127.0.0.1 with the data it ships.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
abstract class AppTest {
    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0, Paths.get("stubs/server/stub/data.json"))
        System.setProperty("peminjaman.api.url", "http://127.0.0.1:${server.port()}/")
        // A device creates Picasso's provider (from its library manifest) when the app starts.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopServer() {
        stopKoin()
        server.stop()
    }

    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** Logs the user in through the app's ApiService and stores the session as LoginActivity does. */
    fun logIn(email: String = "andi@example.com", password: String = "andi12345") {
        val api = GlobalContext.get().get<ApiService>()
        val token = runBlocking { api.login(LoginRequest(email, password)) }.body()!!.data.token!!
        SessionManager(app).createLoginSession(token)
    }

    /** The activity that [from] started, created as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        org.junit.Assert.assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
