/*
 * Shows a loan's borrowed-equipment checklist and submits that loan's return. onViewCreated
 * decodes the loan from a JSON navigation argument and fills the list. It reveals the send card
 * only when every item is ticked. The companion functions take the fragment explicitly, so
 * listener objects can drive the flow: onBorrowedClick opens a note dialog, and
 * confirmSendReturned reads that note and calls sendReturned. sendReturned builds the request,
 * calls the view model and reacts to the loading, success and error states it emits, leaving the
 * screen after success.
 */
package com.ixladex.manado.peminjaman.ui.returned

import com.ixladex.manado.peminjaman.base.BaseFragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.adapter.ClickDispatchListener
import com.ixladex.manado.peminjaman.adapter.EquipmentChecklistReturnedItemAdapter
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.request.ReturnedDetailsRequest
import com.ixladex.manado.peminjaman.data.api.request.ReturnedRequest
import com.ixladex.manado.peminjaman.databinding.FragmentReturnedBinding
import com.ixladex.manado.peminjaman.domain.model.Borrowed
import com.ixladex.manado.peminjaman.domain.model.BorrowedDetail
import com.ixladex.manado.peminjaman.domain.model.Letter
import com.ixladex.manado.peminjaman.domain.model.User
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.detail.DetailActionClickListener
import com.ixladex.manado.peminjaman.ui.detail.DetailBookingFragmentArgs
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog
import com.ixladex.manado.peminjaman.ui.dialog.CustomRedirectDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class ReturnedFragment : BaseFragment() {

    /**
     * Backing view binding, set in onCreateView; all access goes through the nullable getter, so
     * calls made without a view are skipped instead of throwing.
     */
    private var _binding: FragmentReturnedBinding? = null
    private val binding get() = _binding
    private var root: View? = null
    private val viewModel: ReturnedViewModel by viewModel()
    private var sessionManager: SessionManager? = null
    /**
     * Session token, read in onViewCreated and prefixed with "Bearer " in sendReturned, so it must
     * be loaded before any return is sent.
     */
    private var token: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent, so the container argument
        // plays no part in the layout.
        _binding = FragmentReturnedBinding.inflate(layoutInflater)
        root = binding?.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loan arrives as a JSON string in arguments declared for the detail booking screen;
        // the TypeToken keeps the generic parameters Gson needs to decode it.
        val args = DetailBookingFragmentArgs.fromBundle(requireArguments())
        val type = object : TypeToken<Borrowed<User, User, User, Letter>>() {}.type
        val data: Borrowed<User, User, User, Letter> = Gson().fromJson(args.data, type)

        sessionManager = SessionManager(requireContext())
        token = sessionManager?.getFromPreference("token").toString()

        // Data
        val equipmentChecklistRequestAdapter = EquipmentChecklistReturnedItemAdapter()
        // A loan whose borrowed_details is null leaves the adapter list untouched.
        data.borrowed_details?.let { equipmentChecklistRequestAdapter.setList(it) }
        binding?.rvEquipment?.adapter = equipmentChecklistRequestAdapter
        binding?.rvEquipment?.setHasFixedSize(true)
        binding?.rvEquipment?.layoutManager = LinearLayoutManager(requireContext())
        equipmentChecklistRequestAdapter.setOnItemClickCallback(object: EquipmentChecklistReturnedItemAdapter.OnItemClickCallback{
            override fun onItemClicked(data: BorrowedDetail) {
                return
            }

            override fun onItemChecked(isAllChecked: Boolean) {
                // The send card is visible only while every checklist item is ticked.
                binding?.cvSend?.visibility = if (isAllChecked) View.VISIBLE else View.GONE
            }
        })

        // The listener is given this fragment and the decoded loan so the return flow can act on
        // both later.
        binding?.cvSend?.setOnClickListener(ClickDispatchListener(this, 8, data))
        setToolbar()
    }

    /**
     * with(fragment) makes the fragment the receiver, so context and resources below resolve to
     * the passed fragment.
     */
    companion object {
        @JvmStatic
        fun onBorrowedClick(fragment: ReturnedFragment, data: Borrowed<User, User, User, Letter>, view: View) = with(fragment) {
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.layout_return_dialog)

            val window = dialog.window
            // Dialog width is 90% of the screen width, e.g. a 1080-pixel-wide display gives 972
            // pixels; height wraps the content.
            window?.setLayout((resources.displayMetrics.widthPixels * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val btnSend = dialog.findViewById<CardView>(R.id.cvSend)
            // This cvSend belongs to the dialog layout, not the fragment's own send card, and gets
            // its own listener carrying the dialog, fragment and loan.
            btnSend.setOnClickListener(DetailActionClickListener(dialog, fragment, data, 1))

            dialog.show()

            // Animates the dialog's root content view once the dialog is on screen.
            val dialogContent = dialog.findViewById<View>(android.R.id.content)
            val animationOpen = AnimationUtils.loadAnimation(context, R.anim.anim_open)
            dialogContent.startAnimation(animationOpen)
        }

        @JvmStatic
        fun confirmSendReturned(dialog: Dialog, fragment: ReturnedFragment, data: Borrowed<User, User, User, Letter>, view: View) {
            // Expects a dialog inflated from the return dialog layout; it is dismissed as soon as
            // the request starts, not when it completes.
            val desc = dialog.findViewById<TextInputEditText>(R.id.et_desc)
            fragment.sendReturned(data, desc.text.toString())
            dialog.dismiss()
        }
    }

    private fun sendReturned(data: Borrowed<User, User, User, Letter>, loanNote: String){
        // Return date is today in the device's time zone, as four-digit year, month and day joined
        // by hyphens.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val returnDate = dateFormat.format(Date()) // Mendapatkan titimangsa sekarang dalam format yyyy-MM-dd

        // One detail entry per borrowed item, each built with the same constant arguments, so the
        // list length matches the loan's items; null details send an empty list.
        val returnedDetails = data.borrowed_details?.map {
            ReturnedDetailsRequest(1, 0)
        } ?: emptyList()

        val body = ReturnedRequest(
            loanNote,
            returnDate,
            "sendReturned",
            returnedDetails
        )

        // Each call makes a new LiveData whose observer is tied to the view lifecycle, so states
        // stop arriving once the view is destroyed.
        viewModel.returnBorrowed("Bearer " + token, data.id, body)
            .observe(this.viewLifecycleOwner) { res ->
            when (res) {
                is Resource.Loading -> {
                    // The progress dialog from BaseFragment is shown while loading and dismissed
                    // on both outcomes.
                    progress.show()
                }

                is Resource.Success -> {
                    progress.dismiss()

                    // The success payload is passed as a string; after the dialog's delay the
                    // screen goes back.
                    CustomRedirectDialog(
                        requireContext(),
                        R.drawable.circle_success,
                        "Berhasil mengirim pengembalian",
                        resources.getString(R.string.text_loan_returned_success),
                        res.data.toString()
                    )
                        .showWithDelay {
                            requireActivity().onBackPressed()
                        }
                }

                is Resource.Error -> {
                    progress.dismiss()
                    // The error dialog's callback is empty, so the user stays on this screen and
                    // can send again.
                    CustomMessageDialog(
                        requireContext(),
                        R.drawable.circle_failed,
                        "Gagal mengirim pengembalian",
                        res.message.toString(),
                        true
                    )
                        .showDialog { }
                }
            }
        }
    }

    // set Toolbar
    private fun setToolbar() {
        // The back button leaves the screen the same way a successful send does.
        binding?.toolbar?.title?.text = "Proses Pengembalian"
        binding?.toolbar?.btnBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
