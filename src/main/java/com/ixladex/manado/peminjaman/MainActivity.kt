/*
 * Hosts the app's navigation screens, with a bottom navigation view wired to the nav host's
 * controller. At creation, the login state decides whether the floating button, coordinator and
 * bottom navigation are shown. A destination listener then hides the bottom app bar and button on
 * sign-in, sign-up, password, book-detail and scanner screens. The button opens the scanner
 * activity for a result, and a successful result is shown as a toast.
 */
package com.ixladex.manado.peminjaman

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.ixladex.manado.peminjaman.databinding.ActivityMainBinding
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.scanner.CustomScannerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

class MainActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * The getter returns a nullable binding, so every access below uses safe calls.
     */
    private val binding
        get() = _binding
    private var _binding: ActivityMainBinding? = null

    private lateinit var sessionManager: SessionManager
    private var root: View? = null

    companion object {
        /**
         * onActivityResult matches this code to recognise the scanner's reply.
         */
        private const val SCANNER_REQUEST_CODE = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        root = binding?.root
        setContentView(root)


        // clear the background of the bottom navigation view
        binding?.bottomNavigationView?.background = null

        supportActionBar?.hide()
        // Forces light mode whatever the system theme is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)


        sessionManager = SessionManager(this)


        val navView = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)

        // the nav host's controller; the bottom navigation view selects its destinations
        val navController = findNavController(R.id.nav_host_fragment)
        navView.setupWithNavController(navController)

        // Login state is read only once here; GONE also removes the views from the layout.
        val state = if (sessionManager.isLogin()) View.VISIBLE else View.GONE
        binding?.fab?.visibility = state
        binding?.coordinator?.visibility = state
        navView.visibility = state

        binding?.fab?.setOnClickListener(this)


        // Runs on each destination change and sets the button's visibility again, replacing the
        // login-based value set above.
        navController.addOnDestinationChangedListener { _: NavController?, destination: NavDestination, _: Bundle? ->
            val id = destination.id
            // For example, opening detailBukuFragment hides the bar and button, and moving to any
            // destination not listed shows them again.
            val visibility = if (id == R.id.signInFragment || id == R.id.oneTapFragment ||
                id == R.id.signUpFragment || id == R.id.forgotPasswordFragment ||
                id == R.id.detailBukuFragment || id == R.id.scannerSiswaFragment
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding?.bottomappbar?.visibility = visibility
            binding?.fab?.visibility = visibility
        }

    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled scans and other request codes are ignored.
        if (requestCode == SCANNER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // If the extra is missing this is null, and the toast shows the text "null".
            val scanResult = data?.getStringExtra("SCAN_RESULT")
            Toast.makeText(this, "Hasil scan: $scanResult", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View?) {
        // Only the floating button has this listener, and any other id does nothing.
        when (v?.id) {
            R.id.fab -> {
                val intent = Intent(this, CustomScannerActivity::class.java)
                startActivityForResult(intent, SCANNER_REQUEST_CODE)
            }
        }
    }
}
