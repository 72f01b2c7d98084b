package com.ixladex.manado.peminjaman

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.ixladex.manado.peminjaman.databinding.ActivityMainBinding
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.scanner.CustomScannerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import h.l_2
import h.r_2
import java.lang.ref.WeakReference
import m0.D_2
import m0.c_2
import m0.u_2

class MainActivity : l_2(), View.OnClickListener {

    /**
     * The getter returns the nullable backing field, so every binding access below uses ?. and
     * does nothing while _binding is null.
     */
    private val binding
        get() = _binding
    private var _binding: ActivityMainBinding? = null

    private lateinit var sessionManager: SessionManager
    private var root: View? = null

    companion object {
        private const val SCANNER_REQUEST_CODE = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        root = binding?.root
        setContentView(root)


        // clear the background of the bottom navigation view
        binding?.bottomNavigationView?.background = null

        supportActionBar?.f()
        r_2.m()


        sessionManager = SessionManager(this);


        val navView = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)

        // find the nav host view, then walk up its parents to the first one that holds a nav controller
        val navHostView: View = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            I.a_2.a(this)
        } else {
            findViewById<View>(R.id.nav_host_fragment)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }
        // firstOrNull is null when no view in the chain yields a controller, and the elvis then
        // throws instead of running without navigation.
        val navController = generateSequence(navHostView, c_2.p).mapNotNull(c_2.q).firstOrNull() as u_2?
            ?: throw IllegalStateException("Activity $this does not have a NavController set on ${R.id.nav_host_fragment}")
        navView.setOnItemSelectedListener(F2.l_2(9, navController))
        // navView is held only weakly, so the listener passed to navController does not by itself
        // keep the bottom navigation view alive.
        val weakReference = WeakReference(navView)
        navController.b(q0.a_2(weakReference, navController))

        // This login-based visibility is set once here. The destination listener below resets fab
        // visibility on each destination change.
        val state = if (sessionManager.isLogin()) View.VISIBLE else View.GONE
        binding?.fab?.visibility = state
        binding?.coordinator?.visibility = state
        navView.visibility = state

        binding?.fab?.setOnClickListener(this)


        // On sign-in, sign-up, password, detail and scanner screens the bottom bar and fab are
        // hidden; on every other destination they are shown.
        navController.b { _: u_2?, destination: D_2, _: Bundle? ->
            val id = destination.o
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

        // A cancelled scan or another request code shows nothing. A missing SCAN_RESULT extra
        // leaves scanResult null.
        if (requestCode == SCANNER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val scanResult = data?.getStringExtra("SCAN_RESULT")
            Toast.makeText(this, "Hasil scan: $scanResult", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fab -> {
                val intent = Intent(this, CustomScannerActivity::class.java)
                // The request code links this launch to the check in onActivityResult.
                startActivityForResult(intent, SCANNER_REQUEST_CODE)
            }
        }
    }
}
