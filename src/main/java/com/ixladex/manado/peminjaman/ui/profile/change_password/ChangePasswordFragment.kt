/*
 * Lets the user change their password. It checks that all three fields are filled, then that the
 * new password equals its confirmation, and then sends the old and new passwords through the
 * profile view model with a bearer token read from the session. onViewCreated sets up the toolbar,
 * loads the token and attaches the save handler. updatePassword observes the returned resource:
 * while loading it shows the inherited progress indicator, on success it shows a dialog and goes
 * back, and on failure it shows an error dialog.
 */
package com.ixladex.manado.peminjaman.ui.profile.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixladex.manado.peminjaman.base.BaseFragment
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.request.ChangePasswordRequest
import com.ixladex.manado.peminjaman.databinding.FragmentChangePasswordBinding
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog
import com.ixladex.manado.peminjaman.ui.dialog.CustomRedirectDialog
import com.ixladex.manado.peminjaman.ui.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ixladex.manado.peminjaman.utils.MessageUtils

class ChangePasswordFragment : BaseFragment() {
    private var _binding: FragmentChangePasswordBinding? = null
    private val binding get() = _binding

    private var root: View? = null
    
    /**
     * The Koin viewModel delegate supplies a view model scoped to this fragment.
     */
    private val viewModel: ProfileViewModel by viewModel()
    private lateinit var sessionManager: SessionManager
    private var token: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        root = binding?.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainButton()

        sessionManager = SessionManager(requireContext())
        // The token is read once per view creation and reused by every save tap that follows.
        token = sessionManager.getFromPreference("token").toString()

        binding?.btnSave?.setOnClickListener {
            // If any of the three fields is empty, a prompt is shown and no request is made.
            if (binding?.edtPassword?.text.isNullOrEmpty() || binding?.edtPasswordOld?.text.isNullOrEmpty() || binding?.edtConfirm?.text.isNullOrEmpty()){
                MessageUtils.showMessage(requireActivity(), "Harap isi dulu!")
            } else {
                updatePassword()
            }
        }
    }

    private fun mainButton() {
        binding?.let {
            it.toolbar.title.text = resources.getString(R.string.change_password)
            it.toolbar.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        }
    }

    private fun updatePassword() {
        val oldPassword = binding?.edtPasswordOld?.text.toString()
        val newPassword = binding?.edtPassword?.text.toString()
        val confirmPassword = binding?.edtConfirm?.text.toString()

        // The request holds only the old and new passwords, since the confirmation is checked
        // locally; it is built before that check but sent only when the passwords match.
        val passwordRequest = ChangePasswordRequest(oldPassword, newPassword)

        // The new password is sent as typed, so it must match the confirmation exactly.
        if (newPassword != confirmPassword) {
            MessageUtils.showMessage(requireActivity(), "Password tidak sama!")
        } else {
            // Each save that passes the checks starts a new call and a new observer tied to
            // viewLifecycleOwner, so observation stops when the view is destroyed; a token "abc"
            // is sent as "Bearer abc".
            viewModel.userUpdatePassword("Bearer $token", passwordRequest).observe(viewLifecycleOwner) {
                if (it is Resource.Success) {
                    progress.dismiss()
                    CustomRedirectDialog(
                        requireContext(),
                        R.drawable.ic_success_wired,
                        resources.getString(R.string.success),
                        resources.getString(R.string.message_update),
                        resources.getString(R.string.lanjut)
                    ).showWithDelay {
                        // Once the success dialog has been shown with its delay, going back closes
                        // this screen.
                        requireActivity().onBackPressed()
                    }
                } else if (it is Resource.Loading) {
                    progress.show()
                } else if (it is Resource.Error) {
                    progress.dismiss()
                    // The error dialog shows a fixed message string rather than any detail from
                    // the response, and its empty callback leaves the user on the form to try
                    // again.
                    CustomMessageDialog(
                        requireContext(),
                        R.drawable.ic_error_wired,
                        resources.getString(R.string.error),
                        resources.getString(R.string.message1),
                        true
                    ).showDialog {
                    }
                }
            }
        }
    }
}
