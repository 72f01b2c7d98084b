/*
 * Drives a camera barcode screen. Each scanned code is looked up as equipment and shown so the
 * user can accept or reject it, and accepted items go into a local borrow cache. Scanner callbacks
 * go through onBarcodeResult, which pauses scanning and passes the code to showResult. showResult
 * observes the lookup, checks the cache count off the main thread and then fills the result card.
 * The accept and reject buttons hide that card and resume scanning. isProcessing, lastScannedCode
 * and lastScanTime are shared across these steps to gate new scans, and the total comes from
 * observing the whole cache.
 */
package com.ixladex.manado.peminjaman.ui.scanner

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.databinding.CustomScannerBinding
import com.ixladex.manado.peminjaman.domain.model.BorrowCache
import com.ixladex.manado.peminjaman.ui.checkout.CheckoutActivity
import com.journeyapps.barcodescanner.BarcodeResult
import com.squareup.picasso.Picasso

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

import com.ixladex.manado.peminjaman.utils.ToastUtils

class CustomScannerActivity : AppCompatActivity() {

    private val viewModel: CustomScannerViewModel by viewModel()
    private var binding: CustomScannerBinding? = null
    /**
     * Holds the equipment built in showResult until accept writes it. It is cleared after the
     * write, so a later accept with nothing pending inserts nothing.
     */
    var borrowCache: BorrowCache? = null
    private var lastScannedCode: String? = null
    /**
     * Time of the last accepted detection, in milliseconds from System.currentTimeMillis.
     */
    private var lastScanTime: Long = 0
    /**
     * The same code is ignored for this many milliseconds after it was taken. A different code is
     * not held back by this.
     */
    private val SCAN_DELAY = 2000
    private val CAMERA_PERMISSION_REQUEST_CODE = 100
    private lateinit var root : View
    /**
     * Set when showResult starts and cleared once the lookup ends in success, a duplicate or an
     * error. While it is set, every detection is dropped.
     */
    var isProcessing : Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomScannerBinding.inflate(layoutInflater)
        root = binding?.root!!
        setContentView(root)

        // Status bar setup
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.blue)
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Registered before the permission check, so the total is shown even if camera access is
        // denied.
        setAmount()
        // Check for camera permission
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Scanner setup waits for onRequestPermissionsResult in this branch.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.CAMERA),
                CAMERA_PERMISSION_REQUEST_CODE
            )
        } else {
            initializeScanner()
        }
    }

    // Initialize barcode scanner
    private fun initializeScanner() {
        binding?.barcodeScanner?.let { scanner ->
            scanner.initializeFromIntent(intent)
            // The callback fires for each detection while decoding runs. Gating is left to
            // onBarcodeResult.
            scanner.decodeContinuous { result ->
                onBarcodeResult(binding!!, result)
            }
            // The button listeners are attached only here, so they stay unset when the camera
            // permission is refused.
            binding!!.cvAccept.setOnClickListener{onAcceptClick(binding!!, it)}
            binding!!.cvReject.setOnClickListener{onRejectClick(binding!!, it)}
            binding!!.cvNext.setOnClickListener{openCheckout(it)}
        }
    }

    /**
     * Checkout is started without finishing this screen, so going back returns here.
     */
    private fun openCheckout(view : View) {
        val intent = Intent(this, CheckoutActivity::class.java)
        startActivity(intent)
    }

    private fun onAcceptClick(binding: CustomScannerBinding, view: View) {
        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        val slideRight = AnimationUtils.loadAnimation(this, R.anim.slide_right)
        binding.cardResult.startAnimation(slideUp)
        binding.cardResult.visibility = View.GONE
        binding.cvAccept.visibility = View.GONE
        binding.cvReject.visibility = View.GONE
        binding.cvTotal.visibility = View.VISIBLE
        binding.cvTotal.startAnimation(slideRight)
        // The pending item is stored only on accept. Clearing it right after means a stale item
        // cannot be inserted twice.
        borrowCache?.let { viewModel.insertBorrowCache(it) }
        borrowCache = null
        binding.cvNext.visibility = View.VISIBLE
        binding.cvNext.startAnimation(slideRight)
        // Restarts detection that onBarcodeResult paused.
        binding.barcodeScanner.resume()
    }

    /**
     * Hides the result card and resumes scanning without writing anything to the cache.
     */
    private fun onRejectClick(binding: CustomScannerBinding, view: View) {
        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        binding.cardResult.startAnimation(slideUp)
        binding.cardResult.visibility = View.GONE
        binding.cvAccept.visibility = View.GONE
        binding.cvReject.visibility = View.GONE
        binding.barcodeScanner.resume()
    }

    private fun onBarcodeResult(binding: CustomScannerBinding, result: BarcodeResult?) {
        result?.let { barcodeResult ->
            val scannedCode = barcodeResult.text
            scannedCode?.let { code ->
                val currentTime = System.currentTimeMillis()

                // Ensure only one barcode is processed at a time and adhere to the SCAN_DELAY
                if (!isProcessing && (lastScannedCode != code || (currentTime - lastScanTime) > SCAN_DELAY)) {
                    // Example: code A at t=0 passes. A again at t=1500 is dropped, because 1500 is
                    // not greater than 2000. A at t=2500, or code B at any time, passes once
                    // isProcessing is false.
                    lastScannedCode = code
                    lastScanTime = currentTime

                    // Stays paused until accept, reject, a duplicate or an error resumes it.
                    binding.barcodeScanner.barcodeView.pause()  // Stop the scanner from multiple detections
                    // showResult registers a LiveData observer, and observe must be called on the
                    // main thread.
                    runOnUiThread {
                        showResult(code)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        val alert = AlertDialog.Builder(this)
        // Confirms leaving, because leaving clears the whole borrow cache. "Tidak" only dismisses
        // the dialog.
        alert.setMessage("Apakah Anda ingin keluar dari halaman ini?, Semua data yang di scan akan terhapus!!")
        alert.setPositiveButton(
            "Ya", DialogInterface.OnClickListener(::onExitConfirmed)
        )
        alert.setNegativeButton(
            "Tidak", null
        )
        alert.create().show()
    }
    private fun onExitConfirmed (dialog: DialogInterface, which: Int) {
        viewModel.deleteAllBorrowCache()
        // Clearing is requested first, then the default back handling closes the screen.
        super.onBackPressed()
    }

    private fun setAmount() {
        // Fires on every cache change, so the total follows inserts and deletes.
        viewModel.getAllBorrowCache.observe(this, Observer { items ->
            // Update UI on the main thread
            val amount = items.size
            binding?.tvTotal?.text = "Total Perangkat : $amount item"
        })
    }

    // Show the scan result in the UI with animation
    private fun showResult(code: String) {
        isProcessing = true
        // Every call builds a new lookup LiveData and adds an observer tied to this activity's
        // lifecycle.
        viewModel.getEquipmentByCode(code).observe(this, Observer { result ->
            when (result) {
                is Resource.Success -> {
                    val equipment = result.data
                    // The count query runs on the IO dispatcher, and the UI work below switches
                    // back to Main.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val cacheCount = viewModel.getBorrowCacheCountByCode(code)
                        withContext(Dispatchers.Main){
                            // A count of one or more means the code is already cached. The scan is
                            // refused and detection resumes.
                            if (cacheCount >= 1) {
                                ToastUtils.showToast(this@CustomScannerActivity, "Perangkat ini telah di scan!!")
                                binding?.barcodeScanner?.resume()
                                isProcessing = false
                            } else {
                                equipment?.let {
                                    borrowCache = BorrowCache(
                                        id = it.id,
                                        code = it.code.toString(),
                                        name = it.name.toString(),
                                        type = it.type.toString(),
                                        brand = it.brand.toString(),
                                        image = it.image.toString(),
                                        1
                                    )
                                }
                                binding?.let {
                                    val animFadeIn = AnimationUtils.loadAnimation(this@CustomScannerActivity, R.anim.fade_in_from_bottom)
                                    val slideRight = AnimationUtils.loadAnimation(this@CustomScannerActivity, R.anim.slide_right)
                                    it.cardResult.visibility = View.VISIBLE
                                    it.cardResult.startAnimation(animFadeIn)
                                    it.cvAccept.visibility = View.VISIBLE
                                    it.cvReject.visibility = View.VISIBLE
                                    it.cvAccept.startAnimation(slideRight)
                                    it.cvReject.startAnimation(slideRight)
                                    it.tvEquipmentName.text = equipment?.name
                                    it.tvBrand.text = equipment?.brand
                                    // The image loads asynchronously into itemImage.
                                    Picasso.get().load(equipment?.image).into(it.itemImage)
                                }
                                // Scanning stays paused here until the user presses accept or
                                // reject.
                                isProcessing=false
                            }
                        }
                    }
                }
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                    // Every error from the lookup gets this one message, and scanning resumes.
                    ToastUtils.showToast(this@CustomScannerActivity, "Perangkat tidak ditemukan atau sedang dipinjam!")
                    binding?.barcodeScanner?.resume()
                    isProcessing=false
                }
            }
        })
    }


    // Pause and resume scanner with the activity
    override fun onPause() {
        super.onPause()
        // Stops the camera while the screen is hidden, in the same way onBarcodeResult pauses it.
        binding?.barcodeScanner?.barcodeView?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, including coming back from checkout.
        binding?.barcodeScanner?.resume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty result array counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initializeScanner()
            } else {
                // On denial the scanner is never set up. Only the toast is shown.
                ToastUtils.showToast(this, "Izin kamera diperlukan untuk memindai barcode.")
            }
        }
    }
}
