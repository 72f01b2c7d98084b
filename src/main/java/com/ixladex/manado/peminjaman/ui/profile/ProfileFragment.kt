/*
 * Shows the signed-in user's profile. On view creation it reads the stored token, asks
 * ProfileViewModel for the user's details, and fills in the name, NIP, email and avatar; a
 * progress indicator and an error dialog track the request's state. Four cards get click
 * listeners, and companion functions navigate to the password, profile-edit and about screens or
 * start logout. A looping animator spins a gradient ring behind the avatar until the view is
 * destroyed.
 */
package com.ixladex.manado.peminjaman.ui.profile

import com.ixladex.manado.peminjaman.base.BaseFragment
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.SweepGradient
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.navigation.fragment.findNavController
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.WelcomeActivity
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.databinding.FragmentProfileBinding
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog
import de.hdodenhof.circleimageview.CircleImageView
import com.ixladex.manado.peminjaman.ui.home.AvatarAnimatorListener
import com.ixladex.manado.peminjaman.ui.home.AvatarAnimatorRunnable
import com.squareup.picasso.Picasso
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : BaseFragment() {
    private var _binding: FragmentProfileBinding? = null
    /**
     * Nullable getter: every use goes through safe calls, so any access after onDestroy clears
     * _binding does nothing instead of throwing.
     */
    private val binding get() = _binding
    private var root: View? = null
    private val viewModel by viewModel<ProfileViewModel>()
    /**
     * Filled from the session in onViewCreated and sent as "Bearer <token>" in setUser.
     */
    private var token: String = ""
    /**
     * Held so onDestroyView can cancel the infinite animation.
     */
    private var animator: ValueAnimator? = null

    private lateinit var sessionManager: SessionManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        root = binding?.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animator?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before setUser reads the token; touching the lateinit field earlier
        // would throw.
        sessionManager = SessionManager(requireContext())
        token = sessionManager.getFromPreference("token").toString()
        setUser()
        setToolbar()
        mainButton()
        animationAvatar()
    }

    @SuppressLint("ResourceType")
    private fun animationAvatar(){
        val avatarImageView = binding?.ivProfile
        // The value runs from 0 to 360 degrees over 2000 ms at a linear rate, which is 180° per
        // second; at 500 ms the ring sits at 90°.
        val animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener(AvatarAnimatorListener(avatarImageView, 1))
        }
        // Started via post so the view has been laid out and its width and height are non-zero
        // when the first update centres the ring. If ivProfile is null, the animator is never
        // started. Cancelled in onDestroyView, so the infinite ring stops with the view.
        this.animator = animator
        avatarImageView?.post(AvatarAnimatorRunnable(animator, 1))
    }


    private fun logout(){
        // The shown options are a person icon, the logout title and body text, and a cancel
        // button.
        val dialog = CustomMessageDialog(
            requireContext(),
            R.drawable.ic_dialog_person,
            resources.getString(R.string.str_logout),
            resources.getString(R.string.body_logout),
            true,
            showCancel = true,
        )

        dialog.showDialog {
            // The session is cleared before WelcomeActivity starts, so the new screen finds no
            // stored login.
            sessionManager.logout()
            val intent = Intent(requireContext(), WelcomeActivity::class.java)
            startActivity(intent)
            // finishAffinity closes this activity and the ones below it in the task, so Back
            // cannot return to logged-in screens.
            requireActivity().finishAffinity()
        }
    }

    private fun mainButton() {
        // Each card gets a ProfileClickListener with this fragment and its own index from 0 to 3.
        with(binding) {
            this?.cvChangePassword?.setOnClickListener(ProfileClickListener(this@ProfileFragment, 2))
            this?.cvProfile?.setOnClickListener(ProfileClickListener(this@ProfileFragment, 0))
            this?.cvAboutMe?.setOnClickListener(ProfileClickListener(this@ProfileFragment, 1))
            this?.cvLogout?.setOnClickListener(ProfileClickListener(this@ProfileFragment, 3))
        }
    }

    private fun setToolbar(){
        with(binding) {
            this?.toolbar?.title?.text = "Profil"
            // The shared toolbar's search button has no use on this screen, so it is hidden.
            this?.toolbar?.cvBtnSearch?.visibility = View.GONE
        }
    }

    companion object {
        // Draws a rotating blue sweep-gradient ring behind the avatar.
        @JvmStatic
        fun updateAvatarRing(view : CircleImageView?, animation : ValueAnimator) {
            // The cast holds because the animator is built with ofFloat.
            val angle = animation.animatedValue as Float
            // A null view throws here through !!.
            val centerX = view!!.width / 2f
            val centerY = view.height / 2f

            val colors = intArrayOf(
                Color.TRANSPARENT,
                Color.BLUE,
                Color.BLUE,
                Color.TRANSPARENT
            )
            // Stops are fractions of a full turn: the ring is transparent at 0°, fully blue from
            // 108° to 252° (0.3 and 0.7 of 360), and fades back to transparent at 360°.
            val positions = floatArrayOf(0f, 0.3f, 0.7f, 1f)
            val sweepGradient = SweepGradient(centerX, centerY, colors, positions)

            val matrix = Matrix()
            // Rotates the gradient about the view's centre. At angle 90 the blue band moves to
            // 198°–342°.
            matrix.postRotate(angle, view.width / 2f, view.height / 2f)
            sweepGradient.setLocalMatrix(matrix)

            // The 4-pixel transparent border leaves a band around the image where the gradient
            // background shows.
            view.setBorderWidth(4)
            view.setBorderColor(Color.TRANSPARENT)

            // A new oval drawable is built on every animation frame.
            val shape = ShapeDrawable(OvalShape())
            shape.paint.shader = sweepGradient

            view.background = shape
        }

        @JvmStatic
        fun startAvatarAnimator(animator : ValueAnimator){
            animator.start()
        }

        @JvmStatic
        fun openChangePassword(fragment: ProfileFragment, view: View) {
            // Uses the generated navigation directions, so the action must exist in the nav graph.
            fragment.findNavController().navigate(ProfileFragmentDirections.actionProfileToChangePasswordFragment())
        }

        @JvmStatic
        fun openProfileEdit(fragment: ProfileFragment, view: View) {
            fragment.findNavController().navigate(ProfileFragmentDirections.actionProfileToChangeProfileFragment())
        }

        @JvmStatic
        fun openAboutMe(fragment: ProfileFragment, view: View) {
            fragment.findNavController().navigate(ProfileFragmentDirections.actionProfileToAboutMeFragment())
        }

        @JvmStatic
        fun logoutClick(fragment: ProfileFragment, view: View) {
            // logout is private, but the companion can reach it because it is declared inside the
            // same class.
            fragment.logout()
        }

    }

    private fun setUser(){
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.getUserDetail("Bearer $token").observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    progress.dismiss()
                    val user = it.data
                    with(binding) {
                        this?.tvName?.text = user?.name
                        this?.tvNip?.text = user?.nip
                        this?.tvEmail?.text = user?.email
                        // Picasso loads the avatar URL asynchronously into ivProfile.
                        if (this != null) Picasso.get().load(user?.avatar).into(ivProfile)
                    }
                }
                is Resource.Loading ->{
                    progress.show()
                }
                is Resource.Error ->{
                    progress.dismiss()
                    // The empty callback means the dialog only informs; nothing is retried.
                    CustomMessageDialog(
                        requireContext(),
                        R.drawable.img_warning,
                        resources.getString(R.string.str_failed),
                        resources.getString(R.string.str_failed_message),
                        true,
                    ).showDialog { }
                }
            }
        }
    }
}
