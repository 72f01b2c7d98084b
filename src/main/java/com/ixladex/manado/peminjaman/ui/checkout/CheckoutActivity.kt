/*
 * Shows the Room cart from CheckoutViewModel, removes an item on click, and tracks the ticks
 * through the adapter. Each cart emission replaces the list and checks again whether every item is
 * ticked, which decides whether cvNext shows. The user's letters fill the dropdown by number.
 * Picking one sets a CheckoutLetterClickListener on cvNext that carries the letter list and the
 * chosen position. That listener calls back into the companion functions, which show the
 * confirmation dialog and then ParaphraseBottomSheet with the chosen Letter. Until a letter is
 * picked, this code gives cvNext no click action.
 */
package com.ixladex.manado.peminjaman.ui.checkout

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.adapter.CheckoutItemAdapter
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.databinding.ActivityCheckoutBinding
import com.ixladex.manado.peminjaman.domain.model.BorrowCache
import com.ixladex.manado.peminjaman.domain.model.Letter
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.dialog.ParaphraseBottomSheet

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The scanned cart: every item ticked, a letter chosen, then cvNext confirms and asks for the
 * signature password in ParaphraseBottomSheet.
 */
class CheckoutActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any setup function runs, because all of them read it.
     */
    private lateinit var binding: ActivityCheckoutBinding
    private val viewModel: CheckoutViewModel by viewModel()
    /**
     * Owns the tick state that isAllChecked reports.
     */
    private val adapter = CheckoutItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge drawing, padding keeps the content clear of the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // These calls run after setContentView, because each one reaches views through binding.
        setupToolbar()
        setupCart()
        setupLetterList()
    }

    private fun setupToolbar() = with(binding) {
        toolbar.btnBack.setOnClickListener {
            onBackPressed()
        }
        toolbar.title.text = "Checkout"
    }

    private fun setupCart() {
        binding.rvItem.adapter = adapter
        adapter.setOnItemClickCallback(object : CheckoutItemAdapter.OnItemClickCallback {
            override fun onItemClicked(data: BorrowCache) {
                // The row disappears through the cart observer below, because the deletion makes
                // getAllBorrowCache emit again.
                viewModel.deleteBorrowCacheByCode(data.code)
            }

            override fun onItemChecked(isAllChecked: Boolean) {
                showNext(isAllChecked)
            }
        })
        viewModel.getAllBorrowCache.observe(this) {
            adapter.setList(it)
            // New rows can arrive unticked, so every emission re-evaluates cvNext, not just tick
            // changes.
            showNext(adapter.isAllChecked())
        }
    }

    // The next card is offered only while every item of the cart is ticked.
    private fun showNext(allChecked: Boolean) {
        binding.cvNext.visibility = if (allChecked) View.VISIBLE else View.GONE
    }

    private fun setupLetterList() {
        // The same saved token the other screens use, with the "Bearer " prefix added per request.
        val token = SessionManager(this).getFromPreference("token").toString()
        viewModel.getLetters("Bearer $token").observe(this) {
            if (it is Resource.Success) {
                // Null data gives an empty dropdown.
                val letters = it.data.orEmpty()
                // The entries are listed in the same order as letters, so the clicked position
                // indexes letters directly.
                binding.actSuratTugas.setAdapter(
                    ArrayAdapter(this, android.R.layout.simple_list_item_1, letters.map { letter -> letter.number })
                )
                // Choosing a letter arms the next card for that letter.
                binding.actSuratTugas.setOnItemClickListener { _, _, position, _ ->
                    binding.cvNext.setOnClickListener(CheckoutLetterClickListener(this, binding.cvNext, letters, position))
                }
            }
        }
    }

    /**
     * Called from CheckoutLetterClickListener: kind 1 on the next card, kind 0 on the dialog's
     * submit.
     */
    companion object {
        @JvmStatic
        fun showConfirmDialog(activity: CheckoutActivity, card: CardView, letters: List<*>, position: Int, view: View) {
            // Both buttons start with no listener. The positive button gets its listener after
            // show, because AlertDialog has no buttons before that.
            val dialog = AlertDialog.Builder(activity)
                .setMessage("Ajukan peminjaman perangkat ini dengan surat tugas ${(letters[position] as Letter).number}?")
                .setPositiveButton("Ya", null)
                .setNegativeButton("Tidak", null)
                .create()
            // Must come before getButton, which returns null on a dialog that has not been shown.
            dialog.show()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(CheckoutLetterClickListener(dialog, activity, letters, position))
        }

        @JvmStatic
        fun onDialogSubmitClicked(dialog: Dialog, activity: CheckoutActivity, letters: List<*>, position: Int, view: View) {
            // The dialog is dismissed here because its positive button's own listener was replaced
            // and no longer closes it.
            dialog.dismiss()
            // The list arrives as List<*>, so the chosen entry is cast back to Letter.
            ParaphraseBottomSheet(letters[position] as Letter)
                .show(activity.supportFragmentManager, ParaphraseBottomSheet.TAG)
        }
    }
}
