/*
 * Lets the user edit their profile name and email, optionally replace the avatar, and submit the
 * change through ProfileViewModel. When the view is created, the button listeners are wired, the
 * stored token is read from the session, and the current user detail is loaded into the form.
 * Tapping the change-image button opens a camera/gallery chooser, and the picker's result returns
 * through an activity-result launcher that stores the file in fileImage and previews it. Saving
 * sends a bearer-token multipart update, including the image part only when a file was picked, and
 * both requests drive the shared progress dialog through Loading, Success and Error.
 */
package com.ixladex.manado.peminjaman.ui.profile.change_profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.ixladex.manado.peminjaman.base.BaseFragment
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.databinding.FragmentChangeProfileBinding
import com.ixladex.manado.peminjaman.domain.model.Login
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog
import com.ixladex.manado.peminjaman.ui.dialog.CustomRedirectDialog
import com.ixladex.manado.peminjaman.ui.profile.ProfileViewModel
import com.squareup.picasso.Picasso
import imagepicker.ImagePickerBuilder
import imagesource.ImageSource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ixladex.manado.peminjaman.utils.showMessage
import java.io.File

class ChangeProfileFragment : BaseFragment() {
    private var _binding: FragmentChangeProfileBinding? = null
    private val binding get() = _binding
    private var root: View? = null
    /**
     * The image picked in this screen. Null means no new image was chosen, so updateProfile sends
     * the request without an image part.
     */
    private var fileImage: File? = null
    private var sessionManager: SessionManager? = null
    /**
     * Stays empty until onViewCreated reads it from the session, which happens before setupProfile
     * builds its first Bearer header.
     */
    private var token = ""

    private val viewModel by viewModel<ProfileViewModel>()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Each picker result, including cancellations, arrives in
     * onImagePicked.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onImagePicked(it) }

    private fun onImagePicked(result: ActivityResult) {
        // A cancelled pick returns a result code other than RESULT_OK, so fileImage and the
        // preview keep their previous values.
        if (result.resultCode == Activity.RESULT_OK) {
            run {
                result.data.apply {
                    // The path part of the returned URI is used as a local file path, so the
                    // preview and the upload read the same file.
                    fileImage = File(this?.data?.path!!)
                    val uri = Uri.fromFile(fileImage!!)
                    Picasso.get().load(uri).into(binding?.ivProfile)
                }
            }
        }
    }

    private fun pickImage() {
        with(requireActivity()) {
            ImagePickerBuilder(this).apply {
                crop = true
                width = 1080
                height = 1080
                compress = true
            }.run {
                // Hands each intent the picker builds to the launcher, so its result comes back to
                // onImagePicked instead of to the activity.
                val launchIntent: (Intent) -> Unit = { launcher.launch(it) }
                // Only ImageSource.BOTH is handled here; in any other mode nothing is shown.
                when (mode) {
                    ImageSource.BOTH -> {
                        // Receives the source picked in the dialog; null when the choice is dropped
                        val onSourceChosen: (ImageSource?) -> Unit = { source ->
                            when (source) {
                                ImageSource.CAMERA -> startCamera(launchIntent)
                                ImageSource.GALLERY -> startGallery(launchIntent)
                                else -> {}
                            }
                        }
                        val dialogView = LayoutInflater.from(this@with)
                            .inflate(R.layout.layout_dialog_image_source_picker, null)
                        // Cancelling, dismissing and the negative button all report a null source,
                        // which the when block ignores.
                        val dialog = AlertDialog.Builder(this@with)
                            .setTitle(R.string.app_name)
                            .setView(dialogView)
                            .setOnCancelListener { onSourceChosen(null) }
                            .setOnDismissListener { onSourceChosen(null) }
                            .setNegativeButton(R.string.mds_dialog_button_ok) { _, _ -> onSourceChosen(null) }
                            .create()
                        dialog.show()

                        dialogView.findViewById<LinearLayout>(R.id.layoutImageSourceCamera)
                            .setOnClickListener {
                                onSourceChosen(ImageSource.CAMERA)
                                // dismiss() also fires the dismiss listener, so onSourceChosen
                                // runs a second time with null after CAMERA. That call lands in
                                // the empty else branch, so the camera is started only once.
                                dialog.dismiss()
                            }
                        dialogView.findViewById<LinearLayout>(R.id.layoutImageSourceGallery)
                            .setOnClickListener {
                                onSourceChosen(ImageSource.GALLERY)
                                dialog.dismiss()
                            }
                    }
                }
            }
        }
    }

    private fun updateProfile() {
        // Both branches build the same token, name and email parts; they differ only in whether an
        // image part is passed.
        if (fileImage != null) {
            val bearerToken = "Bearer $token"
            val reqFile = fileImage!!.asRequestBody("image/*".toMediaTypeOrNull())
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("image", fileImage?.name, reqFile)
            val fullName = binding?.acFullName?.text
            val email = binding?.acEmail?.text
            viewModel.userUpdateProfile(bearerToken, body,
                fullName.toString().toRequestBody(), email.toString().toRequestBody())
                .observe(viewLifecycleOwner, { handleUpdate(it) })
        } else {
            val bearerToken = "Bearer $token"
            val fullName = binding?.acFullName?.text
            val email = binding?.acEmail?.text
            viewModel.userUpdateProfile(bearerToken, null,
                fullName.toString().toRequestBody(), email.toString().toRequestBody())
                .observe(viewLifecycleOwner, { handleUpdate(it) })
        }
    }

    /**
     * Maps each state of the update request onto the progress dialog and a result dialog.
     */
    private fun handleUpdate(resource: Resource<Login>) {
        when (resource) {
            is Resource.Success -> {
                getProgress().dismiss()
                CustomRedirectDialog(
                        requireContext(),
                        R.drawable.submitted,
                        resources.getString(R.string.label_success),
                        resources.getString(R.string.label_info_success),
                        resources.getString(R.string.label_back)
                    ).showWithDelay {
                        // After the success dialog's delay, back navigation leaves this screen.
                        requireActivity().onBackPressed()
                    }

            }
            is Resource.Loading -> getProgress().show()
            is Resource.Error -> {
                getProgress().dismiss()
                // Every error shows the same general message, whatever the resource carries.
                CustomMessageDialog(
                    requireContext(),
                    R.drawable.error,
                    resources.getString(R.string.label_error),
                    resources.getString(R.string.label_error_general),
                    true
                ).showDialog {

                }
            }
        }
    }

    /**
     * All listeners go through binding, so nothing is wired if called before onCreateView has set
     * _binding.
     */
    private fun mainButton() {
        binding?.let {
            it.btnChangeImage.setOnClickListener { view: View ->
                onChangeImageClick(view)
            }
            it.toolbar.btnBack.setOnClickListener { view: View ->
                onBackClick(view)
            }
            it.toolbar.title.text = resources.getString(R.string.label_change_profile)
            it.btnSave.setOnClickListener { view: View ->
                onSaveClick(view)
            }
        }
    }

    private fun onChangeImageClick(view: View) {
        pickImage()
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onSaveClick(view: View) {
        updateProfile()
    }

    /**
     * Loads the current profile and fills the form, so a save sends the existing name and email
     * unless the user edits them.
     */
    private fun setupProfile() {
        viewModel.getUserDetail("Bearer $token")
            .observe(viewLifecycleOwner, {
                when (it) {
                    is Resource.Success -> {
                        getProgress().dismiss()
                        val dataProfile = it.data
                        binding?.let { view ->
                            view.acFullName.setText(dataProfile?.name)
                            // The NIP field is filled here for display, but updateProfile never
                            // sends it.
                            view.acNip.setText(dataProfile?.nip)
                            view.acEmail.setText(dataProfile?.email)
                            // Loads the avatar from the profile data into the same view that
                            // onImagePicked later overwrites with a local preview.
                            Picasso.get().load(dataProfile?.avatar).into(view.ivProfile)
                        }

                    }
                    is Resource.Loading -> getProgress().show()
                    is Resource.Error -> {
                        getProgress().dismiss()
                        showMessage(this, "Terjadi Kesalahan, coba lagi nanti!.")
                    }
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, and the fragment's own layoutInflater is used rather than the
        // inflater parameter.
        _binding = FragmentChangeProfileBinding.inflate(layoutInflater)
        root = binding?.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainButton()
        sessionManager = SessionManager(requireContext())
        // toString() on a null preference value gives the text "null", so token is never null.
        token = sessionManager?.getFromPreference("token").toString()
        // Runs after the token is read, because it builds the Authorization header from token.
        setupProfile()
    }
}
