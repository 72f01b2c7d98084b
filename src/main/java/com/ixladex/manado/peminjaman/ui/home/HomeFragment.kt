/*
 * Builds the home tab: the user's name and avatar, the current letter with its personnel and PDF
 * download, the category list and the equipment list. onViewCreated reads the token, wires the
 * adapters, then observes each request with the view's lifecycle. Category and equipment results
 * pass through HomeObserver into handler objects that fill the adapters. Picking a category
 * switches the equipment source between all equipment and one category. The avatar ring is a
 * looping ValueAnimator whose frames and start go through ProfileFragment. It is stored so that
 * onDestroyView can cancel it before the binding is dropped.
 */
package com.ixladex.manado.peminjaman.ui.home

import android.animation.ValueAnimator
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.adapter.CategoryEquipmentItemAdapter
import com.ixladex.manado.peminjaman.adapter.EquipmentItemAdapter
import com.ixladex.manado.peminjaman.adapter.PersonnelItemAdapter
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.databinding.FragmentHomeBinding
import com.ixladex.manado.peminjaman.domain.model.Category
import com.ixladex.manado.peminjaman.domain.model.Equipment
import com.ixladex.manado.peminjaman.domain.model.Letter
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog
import com.ixladex.manado.peminjaman.ui.profile.ProfileFragment
import com.google.gson.Gson
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

class HomeFragment : Fragment() {
    /**
     * Cleared in onDestroyView. binding is nullable, so a late callback that uses ?. after the
     * view is gone does nothing.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding
    private var root: View? = null
    /**
     * Built on first access through HomeViewModelProvider. LazyThreadSafetyMode.NONE takes no
     * lock, so the first access has to come from a single thread.
     */
    private val viewModel: HomeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        HomeViewModelProvider(this, null, HomeFragmentProvider(this), null, null)
    )
    /**
     * The saved session token. Each request adds the "Bearer " prefix.
     */
    private var token: String = ""
    private var animator: ValueAnimator? = null

    // Made with each view, so its highlight starts on "Semua" as the equipment list does.
    private lateinit var categoryAdapter: CategoryEquipmentItemAdapter
    /**
     * These two belong to the fragment, not the view, so they outlive a destroyed view.
     */
    private val equipmentAdapter = EquipmentItemAdapter()
    private val personnelAdapter = PersonnelItemAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        root = binding?.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the infinite ring before the view it draws on is released.
        animator?.cancel()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        token = SessionManager(requireContext()).getFromPreference("token").toString()
        // Must run before the observers below, because it creates categoryAdapter, the lateinit
        // field that CategoryListHandler receives.
        setupList()
        setUser()
        setLetter()
        viewModel.getAllCategory().observe(viewLifecycleOwner, observer(CategoryListHandler(categoryAdapter)))
        viewModel.getEquipment().observe(viewLifecycleOwner, observer(AllEquipmentHandler(equipmentAdapter)))
        animationAvatar()
    }

    // HomeObserver takes (Any?) -> Unit; each handler takes the Resource its LiveData emits.
    @Suppress("UNCHECKED_CAST")
    private fun <T> observer(handler: (T) -> Unit) = HomeObserver(handler as (Any?) -> Unit)

    private fun setupList() {
        // Recreated with each view, while the equipment and personnel adapters are reused.
        categoryAdapter = CategoryEquipmentItemAdapter()
        binding?.apply {
            rvCategory.adapter = categoryAdapter
            rvEquipment.adapter = equipmentAdapter
            rvPersonnel.adapter = personnelAdapter
            profileImage.setOnClickListener {
                findNavController().navigate(HomeFragmentDirections.actionHomeToProfile())
            }
        }
        categoryAdapter.setOnItemClickCallback(object : CategoryEquipmentItemAdapter.OnItemClickCallback {
            override fun onItemClicked(data: Category) {
                // "0" is the "Semua" entry the adapter puts first.
                if (data.id == "0") {
                    // Goes back to the full list, using the same handler as the first load in
                    // onViewCreated.
                    viewModel.getEquipment().observe(viewLifecycleOwner, observer(AllEquipmentHandler(equipmentAdapter)))
                } else {
                    viewModel.getEquipmentByCategory(data.id.toString())
                        .observe(viewLifecycleOwner, observer(EquipmentByCategoryHandler(equipmentAdapter)))
                }
            }
        })
        equipmentAdapter.setOnItemClickCallback(object : EquipmentItemAdapter.OnItemClickCallback {
            override fun onItemClicked(data: Equipment) {
                // The Equipment is sent as a JSON string, which DetailEquipmentFragmentArgs
                // returns as "data".
                findNavController().navigate(HomeFragmentDirections.actionHomeToDetailEquipmentFragment(Gson().toJson(data)))
            }
        })
    }

    private fun setUser() {
        viewModel.getUserDetail("Bearer $token").observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // Only a success updates the header. Loading and error emissions leave the name
                // and avatar as they are.
                binding?.tvName?.text = it.data?.name
                Picasso.get().load(it.data?.avatar).into(binding?.profileImage)
            }
        }
    }

    private fun setLetter() {
        viewModel.getLetters("Bearer $token").observe(viewLifecycleOwner) {
            // The first letter is the current one.
            val letter = if (it is Resource.Success) it.data?.firstOrNull() else null
            if (letter != null) {
                binding?.apply {
                    tvNumber.text = letter.number
                    tvTitle.text = letter.title
                    // Shows the period as start and end joined by " - ".
                    tvDate.text = "${letter.start} - ${letter.end}"
                    cvDownloadPdf.setOnClickListener { downloadPdf(letter) }
                }
                // The letter's personnel fill the personnel list below the card.
                personnelAdapter.setList(letter.personnel)
            }
        }
    }

    /**
     * Queues the letter's file with the system DownloadManager, which shows a notification while
     * downloading and after it completes. The file is saved in the public Downloads folder under
     * the last segment of letter.file, so "surat/a.pdf" is saved as "a.pdf".
     */
    private fun downloadPdf(letter: Letter) {
        // Same file location as the booking detail's letter download.
        val request = DownloadManager.Request(Uri.parse("https://files.example/storage/${letter.file}"))
            .setTitle(letter.number)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, letter.file.substringAfterLast('/'))
        (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        // The dialog only tells the user where to look; the download runs in DownloadManager
        // whether or not the dialog is closed.
        CustomMessageDialog(
            requireContext(),
            R.drawable.loading,
            "Mengunduh Surat",
            "File sedang diunduh, lihat notifikasi unduhan.",
            true
        ).showDialog(HomeFragmentDownloadPdfAction)
    }

    private fun animationAvatar() {
        val avatarImageView = binding?.profileImage
        // One turn of 0 to 360 takes 2000 ms at a linear pace, about 5.6 ms per degree, and
        // repeats without end.
        val animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            // Kind 0 sends each frame through HomeFragment.updateAvatarRing.
            addUpdateListener(AvatarAnimatorListener(avatarImageView, 0))
        }
        // Cancelled in onDestroyView, so the infinite ring stops with the view.
        this.animator = animator
        // Posted rather than started here, so the start runs from the avatar view's message queue.
        // A null view means the animator never starts.
        avatarImageView?.post(AvatarAnimatorRunnable(animator, 0))
    }

    /**
     * Called from AvatarAnimatorListener and AvatarAnimatorRunnable with kind 0; the ring is
     * ProfileFragment's.
     */
    companion object {
        @JvmStatic
        fun updateAvatarRing(view: CircleImageView?, animation: ValueAnimator) =
            ProfileFragment.updateAvatarRing(view, animation)

        @JvmStatic
        fun startAvatarAnimator(animator: ValueAnimator) = ProfileFragment.startAvatarAnimator(animator)
    }
}
