/*
 * Shows the detail of one booking passed in as JSON through the navigation arguments, filling in
 * the letter, the applicant, a horizontal personnel list and a vertical equipment list whose items
 * open an equipment detail screen. A booking whose status is "send" also gets a cancel card;
 * confirming the cancel calls the view model and shows the outcome in a dialog. PDFs are fetched
 * by the system DownloadManager: downloadPdf stores the enqueued id, and downloadReceiver opens
 * the file once the matching completion broadcast arrives. The receiver is registered in
 * onViewCreated and unregistered in onDestroyView, so it only works while the view exists. The
 * companion functions take the fragment as an argument and start a download, the cancel
 * confirmation or the download sheet.
 */
package com.ixladex.manado.peminjaman.ui.detail

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.adapter.ClickDispatchListener
import com.ixladex.manado.peminjaman.adapter.EquipmentInDetailItemAdapter
import com.ixladex.manado.peminjaman.adapter.PersonnelItemAdapter
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.databinding.FragmentDetailBookingBinding
import com.ixladex.manado.peminjaman.domain.model.Borrowed
import com.ixladex.manado.peminjaman.domain.model.BorrowedDetail
import com.ixladex.manado.peminjaman.domain.model.Letter
import com.ixladex.manado.peminjaman.domain.model.User
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.booking.BookingViewModel
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog
import com.ixladex.manado.peminjaman.ui.dialog.CustomRedirectDialog
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

import org.koin.androidx.viewmodel.ext.android.viewModel

import com.ixladex.manado.peminjaman.base.BaseFragment
import com.squareup.picasso.Picasso

class DetailBookingFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the getter is nullable, so every binding?.
     * block does nothing after the view is gone.
     */
    private var _binding: FragmentDetailBookingBinding? = null
    private val binding get() = _binding
    private var sessionManager: SessionManager? = null
    private var root: View? = null
    private val viewModel: BookingViewModel by viewModel()
    /**
     * Holds only the id of the most recent enqueue; a second download replaces it, and the first
     * one's completion is then ignored by the receiver.
     */
    private var downloadId: Long = -1L
    /**
     * Shared between downloadPdf, which shows it, and the receiver or the catch block, which
     * dismiss it.
     */
    private var downloadDialog: CustomRedirectDialog? = null
    /**
     * Read once from the session in onViewCreated and passed to cancelBorrowed by
     * onCancelBorrowClick.
     */
    var token = ""

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Pastikan download selesai dan id cocok
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            // Completion broadcasts for other downloads carry other ids and fall through without
            // closing the dialog.
            if (id == downloadId) {
                downloadDialog?.dismiss()
                openPdfFile(context, downloadId)
            }
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once per view creation and paired with the unregister in onDestroyView.
        requireContext().registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )

        sessionManager = SessionManager(requireContext())
        token = sessionManager?.getFromPreference("token").toString()

        val args = DetailBookingFragmentArgs.fromBundle(requireArguments())

        // The TypeToken keeps the User and Letter type arguments, which erasure would lose;
        // without it Gson would build nested maps instead of User and Letter objects.
        val data = Gson().fromJson<Borrowed<User, User, User, Letter>>(
            args.data,
            object : TypeToken<Borrowed<User, User, User, Letter>>() {}.type
        )
        binding?.apply {
            // For any other status the cancel card keeps the visibility set in the layout.
            if (data.status == "send") {
                cvCancel.visibility = View.VISIBLE
                cvCancel.setOnClickListener(ClickDispatchListener(this@DetailBookingFragment, 4, data))
            }
            tvLetterNumber.text = data.letter.number
            tvLocation.text = data.letter.location

            // The personnel list scrolls horizontally, and the equipment list below scrolls
            // vertically.
            var adapter = PersonnelItemAdapter()
            adapter.setList(data.letter.personnel)

            rvPersonnel.adapter = adapter
            rvPersonnel.setHasFixedSize(true)
            rvPersonnel.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            cvDownloadLetter.setOnClickListener(ClickDispatchListener(this@DetailBookingFragment, 5, data.letter))

        }

        binding?.apply {
            applicantName.text = data.applicant.name
            applicantNip.text = data.applicant.nip

            Picasso.get().load(data.applicant.avatar).into(applicantProfileImage)
        }

        //Checklist Equipment

        var adapter = EquipmentInDetailItemAdapter()
        // When borrowed_details is null the adapter is left with no list set.
        data.borrowed_details?.let { adapter.setList(it) }

        binding?.rvDetailBorrowed?.apply {
            this.adapter = adapter
            this.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            this.setHasFixedSize(true)
        }

        adapter.setOnItemClickCallback(object : EquipmentInDetailItemAdapter.OnItemClickCallback {
            // The clicked row's equipment is serialized back to JSON, because the navigation
            // argument is a string.
            override fun onItemClicked(data: BorrowedDetail) {
                val dataString = Gson().toJson(data.equipment)
                val action =
                    DetailBookingFragmentDirections.actionDetailBookingFragmentToDetailEquipmentFragment(
                        dataString
                    )

                findNavController().navigate(action)
            }

        })
        // The id and status go to the toolbar's download icon, where the status decides which
        // download buttons the sheet shows.
        setToolbar(data.id, data.status)
    }

    fun cancelBorrowed(token: String, id: String) {
        // The API expects the token in Bearer form.
        // Observing with viewLifecycleOwner stops the updates once this view is destroyed, so the
        // dialogs are never shown on a dead view.
        viewModel.cancelBorrowed("Bearer " + token, id).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    // progress is not declared in this class.
                    progress.show()
                }

                is Resource.Success -> {
                    progress.dismiss()
                    // The message is the response data as text; finishing the dialog leaves the
                    // screen, because the booking is now cancelled.
                    CustomMessageDialog(
                        context = requireContext(),
                        iconResId = R.drawable.x_circle_success,
                        headerText = "Berhasil membatalkan peminjaman",
                        message = it.data.toString(),
                        showConfirm = true,
                        showCancel = true
                    ).showDialog(onFinish = {
                        requireActivity().onBackPressed()
                    })
                }

                is Resource.Error -> {
                    progress.dismiss()
                    // Finishing this dialog does nothing, so the user stays on the detail screen
                    // and can try again.
                    CustomMessageDialog(
                        context = requireContext(),
                        iconResId = R.drawable.x_circle,
                        headerText = "Gagal membatalkan peminjaman",
                        message = it.message.toString(),
                        showConfirm = true,
                        showCancel = true
                    ).showDialog(onFinish = {
                    })
                }
            }
        }
    }

    private fun downloadPdf(url: String) {
        try {
            // The file's name without its extension: "storage/letters/st-045.pdf" gives "st-045".
            val baseName = url.substringAfterLast('/').substringBeforeLast('.')
            // A path with no dot keeps its whole last segment: "api/borrowed/document/17" gives
            // "17", so the file is saved as "17.pdf".
            val fileName = baseName + ".pdf"

            // Tampilkan loading custom dialog saat proses download dimulai
            downloadDialog = CustomRedirectDialog(
                context = requireContext(),
                iconResId = R.drawable.loading,
                headerText = "Mengunduh File",
                waitMessage = "Mohon tunggu sebentar...",
                message = "File sedang diunduh"
            )
            // The dialog stays up until the receiver sees this download's completion, or until the
            // catch block below dismisses it.
            downloadDialog?.showDialog {
            }

            // Atur URI ke file yang akan diunduh
            val uri = Uri.parse("https://files.example/$url")

            // Konfigurasi DownloadManager Request
            val request = DownloadManager.Request(uri)
                .setTitle(fileName)  // Nama file yang akan didownload
                .setDescription("Mengunduh file PDF...")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) // Menampilkan notifikasi download
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setAllowedOverMetered(true) // Mengizinkan unduhan di jaringan seluler
                .setAllowedOverRoaming(true) // Mengizinkan unduhan saat roaming

            // Mengakses DownloadManager dan memulai unduhan
            val downloadManager =
                requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The download runs in the system service, so it goes on after dialogs close; only the
            // returned id links its completion back here.
            downloadId = downloadManager.enqueue(request) // Mulai proses download

        } catch (e: Exception) {
            // Tutup dialog loading jika terjadi error
            downloadDialog?.dismiss()

            // Tampilkan alert gagal download
            Toast.makeText(
                requireContext(),
                "Gagal mengunduh file: ${e.message}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Looks the download up by its id, turns its local file URI into a content URI, and offers it
     * to any app that can view PDFs.
     */
    private fun openPdfFile(context: Context?, downloadId: Long) {
        val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query().setFilterById(downloadId)

        try {
            // use closes the cursor on every path, an exception included.
            downloadManager.query(query).use { cursor ->
                if (cursor.moveToFirst()) {
                    val uriString =
                        cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    val file = File(Uri.parse(uriString).path!!)

                    // Menggunakan FileProvider untuk membuat URI yang dapat diakses
                    val contentUri = FileProvider.getUriForFile(
                        requireContext(),
                        "${requireContext().packageName}.provider",
                        file
                    )

                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(contentUri, "application/pdf")
                        // Without this grant the chosen viewer could not read the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    startActivity(Intent.createChooser(intent, "Buka PDF dengan..."))
                }
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Gagal membuka PDF: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setToolbar(id: String, status: String) {
        binding?.apply {
            // The back button acts like the system back press, which leaves this screen.
            toolbar.title.text = "Detail"
            toolbar.btnBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
            toolbar.ivDownload.setOnClickListener(DetailActionClickListener(this@DetailBookingFragment, id, status, 0))
        }
    }

    companion object {
        @JvmStatic
        fun onDownloadIconClick(fragment: DetailBookingFragment, id: String, status: String, v: View) {
            with(fragment) {
                val bottomSheetDialog = Dialog(requireContext())
                bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                bottomSheetDialog.setContentView(R.layout.bottom_sheet_download_document)

                // Atur lebar dialog
                val window = bottomSheetDialog.window
                val displayMetrics = resources.displayMetrics
                // On a screen 1080 pixels wide this gives a dialog 972 pixels wide.
                val width = (displayMetrics.widthPixels * 0.9).toInt() // Lebar dialog 90%
                window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                // A transparent window background lets only the layout's own card shape show.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Temukan tombol "Download Laporan"
                val btnDownloadLaporan = bottomSheetDialog.findViewById<MaterialCardView>(R.id.btnDownloadLaporan)
                btnDownloadLaporan.setOnClickListener(DetailBookingClickListener(fragment, id, bottomSheetDialog, 0))

                // Temukan tombol "Download Surat Kembali"
                val btnDownloadLaporanKembali = bottomSheetDialog.findViewById<MaterialCardView>(R.id.btnDownloadLaporanKembali)

                // Hilangkan tombol "btnDownloadLaporanKembali" jika statusnya tertentu
                if (status in listOf("accept", "send", "cancelled", "approved")) {
                    // A hidden button cannot be tapped, so the listener set below only acts for
                    // the other statuses.
                    btnDownloadLaporanKembali.visibility = View.GONE
                }


                // Set click listener untuk btnDownloadLaporanKembali
                btnDownloadLaporanKembali.setOnClickListener(DetailBookingClickListener(fragment, id, bottomSheetDialog, 1))


                // Tampilkan dialog
                bottomSheetDialog.show()

                // Tambahkan animasi
                val view = bottomSheetDialog.findViewById<View>(android.R.id.content)
                // The animation is started after show(), once the dialog's content view is on
                // screen.
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up))
            }

        }

        @JvmStatic
        fun onCancelBorrowClick(fragment: DetailBookingFragment, data: Borrowed<User, User, User, Letter>, v: View) {
            with(fragment) {
                // Cancelling is done only in the onFinish callback below, using the fragment's
                // stored token and the booking's id.
                CustomMessageDialog(
                    context = requireContext(),
                    iconResId = R.drawable.x_circle,
                    headerText = "Membatalkan Peminjaman",
                    message = "Apakah anda yakin ingin membatalkan peminjaman ini?",
                    showCancel = true,
                    confirmText = "Ya, Batalkan",
                    showConfirm = true,
                    cancelText = "Kembali"
                ).showDialog(onFinish = {
                    cancelBorrowed(token, data.id)
                })
            }
        }

        @JvmStatic
        fun onLetterDownloadClick(fragment: DetailBookingFragment, letter: Letter, v: View) {
            // The letter's file path is put under "storage/", and downloadPdf adds it to its base
            // address.
            fragment.downloadPdf("storage/${letter.file}")
        }

        @JvmStatic
        fun onDocumentDownloadClick(fragment: DetailBookingFragment, id: String, bottomSheetDialog: Dialog, v: View) {
            // Handle logika download laporan

            fragment.downloadPdf("api/borrowed/document/${id}")

            // Dismissing the sheet right away does not stop the download, which is already queued
            // in the system service.
            bottomSheetDialog.dismiss()
        }

        @JvmStatic
        fun onReturnDocumentClick(fragment: DetailBookingFragment, id: String, bottomSheetDialog: Dialog, v: View) {
            // Handle logika download laporan

            fragment.downloadPdf("api/borrowed/document-return/${id}")

            // The return document downloads the same way as the report, under its own path.
            bottomSheetDialog.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in _binding so the rest of the fragment can reach the views until
        // onDestroyView clears it.
        _binding = FragmentDetailBookingBinding.inflate(layoutInflater)
        root = binding?.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // unregisterReceiver throws if the receiver is not registered, and the empty catch
            // swallows that.
            requireContext().unregisterReceiver(downloadReceiver)
        } catch (e: Exception) {
            // Receiver mungkin belum pernah didaftarkan atau sudah di-unregister
        }
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
    }

}
