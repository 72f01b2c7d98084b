package com.ixladex.manado.peminjaman.ui.dialog

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixladex.manado.peminjaman.MainActivity
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.adapter.ClickDispatchListener
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.request.BorrowedDetailsRequest
import com.ixladex.manado.peminjaman.data.api.request.BorrowedRequest
import com.ixladex.manado.peminjaman.databinding.BottomSheetParaphraseBinding
import com.ixladex.manado.peminjaman.domain.model.Letter
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.checkout.CheckoutViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ixladex.manado.peminjaman.utils.LoadingDialogHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Asks for a password, then submits all cached items against the given letter as one borrow
 * request; a null letter sends empty id and end. The letter is kept in the arguments, so a sheet
 * that the fragment manager makes again still has it.
 */
class ParaphraseBottomSheet() : BottomSheetDialogFragment() {

    constructor(letter: Letter?) : this() {
        arguments = bundleOf(LETTER to letter)
    }

    private val letter get() = arguments?.getSerializable(LETTER) as Letter?

    private lateinit var binding: BottomSheetParaphraseBinding

    // ViewModel disuntikkan lewat Koin
    private val viewModel by viewModel<CheckoutViewModel>()

    private lateinit var sessionManager: SessionManager
    private var token: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetParaphraseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 1. Setup Data (Token)
        sessionManager = SessionManager(requireContext())
        // If no token is stored, toString() on null gives the text "null", which then goes into
        // the Bearer header.
        token = sessionManager.getFromPreference("token").toString()

        // 2. Setup Listeners
        binding.btnCancel.setOnClickListener { dismiss() }

        binding.btnSave.setOnClickListener(ClickDispatchListener(view, 7, this))
    }

    companion object {
        const val TAG = "ParaphraseBottomSheet"
        private const val LETTER = "letter"

        @JvmStatic
        fun onButtonClick(view: View, sheet: ParaphraseBottomSheet, v: View) = with(sheet) {
            // This text is sent as the signature_password field of the request.
            val password = binding.edtParaphrase.text.toString()

            // Ambil data cache dulu
            viewModel.getAllBorrowCache.observe(viewLifecycleOwner) { cacheList ->
                // Matikan observer agar tidak berulang kali jalan
                viewModel.getAllBorrowCache.removeObservers(viewLifecycleOwner)

                // Mapping data
                val borrowedList = cacheList.map {
                    // Every cached item is sent as checked by the team, not yet by the officer, in
                    // condition "Baik"; an empty cache still sends a request with no equipment.
                    BorrowedDetailsRequest(
                        equipment_id = it.code,
                        is_check_team_on_borrowed = true,
                        is_check_officer_on_borrowed = false,
                        condition_on_borrowed = "Baik"
                    )
                }

                // Format Tanggal
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // The start date is today in yyyy-MM-dd form, using the device's default locale.
                val currentDate = sdf.format(Date())

                // Request Body
                val request = BorrowedRequest(
                    signature_password = password,
                    letter_id = letter?.id ?: "",
                    borrowed_date = currentDate,
                    return_date = letter?.end ?: "",
                    status = "send",
                    details = borrowedList
                )

                // 3. Kirim ke Server
                viewModel.borrowEquipment("Bearer $token", request).observe(this) { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // Tutup dialog loading bersama
                            val activity = requireActivity()
                            // The holder may still be empty if no Loading state came first; a
                            // blank dialog is created so the dismiss below always has an instance.
                            if (LoadingDialogHolder.dialog == null) {
                                LoadingDialogHolder.dialog = AlertDialog.Builder(activity).create()
                            }
                            LoadingDialogHolder.dialog!!.dismiss()

                            CustomRedirectDialog(
                                context = requireContext(),
                                iconResId = R.drawable.ic_wait_done,
                                headerText = "Berhasil mengajukan peminjaman.",
                                waitMessage = "Mohon tunggu...",
                                message = "Anda akan dialihkan ke halaman beranda, Silahkan tinjau proses peminjaman pada halaman Daftar Peminjaman."
                            ).showWithDelay {
                                // Bersihkan Cache & Pindah Halaman
                                viewModel.deleteAllBorrowCache()
                                // Runs only after the delayed dialog and after the cache is
                                // cleared, so the main screen opens without leftover items.
                                val intent = Intent(requireContext(), MainActivity::class.java)
                                startActivity(intent)
                            }
                        }
                        is Resource.Loading -> {
                            // Tampilkan dialog loading bersama dengan latar transparan
                            val activity = requireActivity()
                            // Loading always reuses the one shared dialog, so repeated Loading
                            // emissions swap its content instead of stacking new dialogs.
                            val loadingView = activity.layoutInflater.inflate(R.layout.layout_loading, null)
                            if (LoadingDialogHolder.dialog == null) {
                                LoadingDialogHolder.dialog = AlertDialog.Builder(activity).create()
                            }
                            val dialog = LoadingDialogHolder.dialog!!
                            dialog.setView(loadingView)
                            // The user cannot close it while the request runs; only the Success or
                            // Error branch dismisses it.
                            dialog.setCancelable(false)
                            // A transparent background shows only the inflated view, without the
                            // default dialog frame.
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.show()
                        }
                        is Resource.Error -> {
                            // Tutup dialog loading bersama
                            val activity = requireActivity()
                            // Same as on success: ensures an instance exists before dismissing,
                            // even if Loading never arrived.
                            if (LoadingDialogHolder.dialog == null) {
                                LoadingDialogHolder.dialog = AlertDialog.Builder(activity).create()
                            }
                            LoadingDialogHolder.dialog!!.dismiss()

                            CustomMessageDialog(
                                context = requireContext(),
                                iconResId = R.drawable.ic_error,
                                headerText = "Gagal mengajukan peminjaman",
                                message = resource.message.toString(),
                                showConfirm = true
                            ).showDialog {
                            }
                        }
                    }
                }
            }
        }
    }
}
