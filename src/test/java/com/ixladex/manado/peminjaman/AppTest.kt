/*
 * Base class for Robolectric tests that drive the whole app. Before each test it starts a
 * StandInServer from the shipped data file with port 0, then points the app's API URL at the port
 * the server reports. After each test it stops Koin and the server. Helpers log in through the
 * app's own ApiService and create activities from the intents the app started. waitUntil lets the
 * main looper run until asynchronous replies land. Other helpers read and fill the Room cart off
 * the main thread, ask the server for bookings directly, find a booking tab's first row, and pass
 * a barcode to the scanner.
 */
package com.ixladex.manado.peminjaman

import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.ixladex.manado.peminjaman.data.api.network.ApiService
import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.booking.BookingPagerAdapter
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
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
 * Each test runs the app as MyApplication and Koin put it together, against a fresh stand-in
 * server on 127.0.0.1 with the data it ships.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
abstract class AppTest {
    /**
     * Assigned in startServer before every test, so each test has its own server.
     */
    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0, Paths.get("stubs/server/stub/data.json"))
        // Built from the port the server reports. The trailing slash keeps it a base URL under
        // which Retrofit resolves relative paths.
        System.setProperty("peminjaman.api.url", "http://127.0.0.1:${server.port()}/")
        // A device creates Picasso's provider (from its library manifest) when the app starts.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopServer() {
        // Koin's global context refuses a second start, so it is stopped before the next test's
        // app starts it again.
        stopKoin()
        server.stop()
    }

    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // The deadline is fixed once, so time spent in idle and in the condition counts against
        // it.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs the main-thread tasks queued so far, including LiveData updates posted from
            // network threads.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The condition is checked before the deadline, so a condition that becomes true in
            // the last round still passes.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            // The pause lets worker threads make progress. With the 10 s default this allows at
            // most about 500 rounds.
            Thread.sleep(20)
        }
    }

    /** Logs the user in through the app's ApiService and stores the session as LoginActivity does. */
    fun logIn(email: String = "andi@example.com", password: String = "andi12345") {
        val api = GlobalContext.get().get<ApiService>()
        // A failed login or a missing token throws here, which ends the test at its first step.
        val token = runBlocking { api.login(LoginRequest(email, password)) }.body()!!.data.token!!
        SessionManager(app).createLoginSession(token)
    }

    /** The activity that [from] started, created as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // ShadowActivity removes the intent from its queue, so each call takes the next started
        // activity.
        val intent = shadowOf(from).nextStartedActivity
        // Fails the test when the started activity is not of the expected class.
        org.junit.Assert.assertEquals(type.name, intent.component!!.className)
        // setup takes the activity through create, start and resume, as a real launch would.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Logs in, starts MainActivity and taps the bottom-bar item [item] (home is the start). */
    fun openMain(item: Int = R.id.home): MainActivity {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clicks the bottom-bar item's view; the home item is already selected on launch, so it is
        // not clicked.
        if (item != R.id.home) main.findViewById<android.view.View>(item).performClick()
        // Lets the navigation that the click started finish before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** The equipment codes in the Room cart (read off the main thread, as Room requires). */
    fun cartCodes(): List<String> = runBlocking(kotlinx.coroutines.Dispatchers.IO) {
        val dao = GlobalContext.get().get<com.ixladex.manado.peminjaman.data.local.room.BorrowDatabase>().borrowCacheDao()
        // first takes the cart as it stands now instead of collecting further changes.
        dao.getBorrowCache().first().map { it.code }
    }

    /** Puts the stand-in's equipment with these codes into the Room cart, as an accepted scan does. */
    fun putInCart(vararg codes: String) = runBlocking(kotlinx.coroutines.Dispatchers.IO) {
        val dao = GlobalContext.get().get<com.ixladex.manado.peminjaman.data.local.room.BorrowDatabase>().borrowCacheDao()
        for (code in codes) {
            // Asks the server for the equipment with this code; an unknown code throws on the !!.
            val e = GlobalContext.get().get<ApiService>().getEquipmentByCode(code).body()!!.data
            // A null id lets Room assign the key; the other fields are copied from the server's
            // equipment.
            dao.insertBorrowCache(com.ixladex.manado.peminjaman.data.local.entity.BorrowCacheEntity(
                null, code, e.name!!, e.type!!, e.brand!!, e.image!!, 1))
        }
    }

    /** The logged-in user's bookings with [status] as the server now holds them. */
    fun serverBookings(status: String): List<com.ixladex.manado.peminjaman.data.api.response.item.BorrowItem> {
        val token = SessionManager(app).getFromPreference("token")
        // Asks the API directly, bypassing the UI, so a test can compare the screen with the
        // server's data.
        return runBlocking { GlobalContext.get().get<ApiService>().getBorrowEquipment("Bearer $token", status) }.body()!!.data
    }

    /** Taps booking tab [tab] (0 pending, 1 approved, 2 declined, 3 returned) and waits for its first row. */
    fun bookingRow(main: MainActivity, tab: Int): android.view.View {
        // Selecting the tab moves the pager, which creates that page if it does not exist yet.
        main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_status).getTabAt(tab)!!.select()
        val pager = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        var row: android.view.View? = null
        waitUntil {
            // Null until the pager has created this page, so the loop keeps waiting.
            val page = (pager.adapter as BookingPagerAdapter).fragments[tab]
            // The first child the RecyclerView has laid out; it stays null until a load has filled
            // the adapter.
            row = page?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_booking)?.getChildAt(0); row != null
        }
        return row!!
    }

    /** Hands the scanner's decode callback a result, as the camera does when it reads [code]. */
    fun scan(activity: com.ixladex.manado.peminjaman.ui.scanner.CustomScannerActivity, code: String) {
        val view = activity.findViewById<com.journeyapps.barcodescanner.DecoratedBarcodeView>(R.id.barcode_scanner).barcodeView
        // Reflection reads BarcodeView's private field "callback", which holds the decode callback
        // the scanner screen registered.
        val callback = com.journeyapps.barcodescanner.BarcodeView::class.java.getDeclaredField("callback")
            .apply { isAccessible = true }.get(view) as com.journeyapps.barcodescanner.BarcodeCallback
        // The Result carries only the text and CODE_128; the raw bytes, the points and the source
        // image are null.
        callback.barcodeResult(com.journeyapps.barcodescanner.BarcodeResult(
            com.google.zxing.Result(code, null, null, com.google.zxing.BarcodeFormat.CODE_128), null))
    }
}
