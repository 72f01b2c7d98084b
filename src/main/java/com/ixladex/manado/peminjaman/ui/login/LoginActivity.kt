/*
 * Drives the login screen. It inflates the view binding, pads the root by the system-bar insets,
 * wires the toolbar and login buttons, and sets up live validation before checking for a saved
 * session. Each field's text changes map to an "invalid" flag that shows helper text, and
 * combining both flags enables and recolors the button. A login request goes through the view
 * model, whose Resource states drive the progress indicator and the dialogs. On success the token
 * is stored in SessionManager and MainActivity replaces this screen.
 */
package com.ixladex.manado.peminjaman.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.ixladex.manado.peminjaman.base.BaseActivity

import com.ixladex.manado.peminjaman.MainActivity
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.databinding.ActivityLoginBinding
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog
import com.ixladex.manado.peminjaman.ui.dialog.CustomRedirectDialog
import com.jakewharton.rxbinding4.widget.textChanges

import io.reactivex.rxjava3.core.Observable

import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity() {
    private var _binding: ActivityLoginBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every binding access must come after
     * inflation.
     */
    private val binding: ActivityLoginBinding get() = _binding!!
    private var root: View? = null
    private lateinit var sessionManager: SessionManager
    private val viewModel: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        _binding = ActivityLoginBinding.inflate(layoutInflater)
        root = binding.root
        setContentView(root)
        // Must be created before checkSession and savePreferencesValue run, or the lateinit access
        // throws.
        sessionManager = SessionManager(this)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setupMainButton()
        setupToolbar()
        validationStream()
        // Runs last, after the UI is wired; when isLogin returns true the activity jumps straight
        // to MainActivity and finishes, so the form is never used.
        checkSession()
    }

    private fun checkSession() {
        try {
            val session = sessionManager.isLogin()
            if (session) {
                moveIntent()
            }
        } catch (e: Exception) {
            // Session could not be read; stay on the login screen.
        }
    }

    private fun login() {
        val email = binding.edtEmail.text.toString()
        val password = binding.edtPassword.text.toString()
        val data = LoginRequest(email, password)
        // Each call adds a new observer tied to this activity's lifecycle; Loading shows the
        // progress indicator, and both Success and Error dismiss it.
        viewModel.login(data).observe(this) { state ->
            when (state) {
                is Resource.Success -> {
                    progress.dismiss()
                    val responseData = state.data
                    // A Success that carries no data gets the same failure dialog as an Error.
                    if (responseData != null) {
                        // Kotlin's toString on a null token yields the text "null", which is what
                        // would be stored.
                        savePreferencesValue(responseData.token.toString())
                        val dialog = CustomRedirectDialog(
                            this,
                            R.drawable.ic_success,
                            resources.getString(R.string.success_login),
                            resources.getString(R.string.success_login_content),
                            resources.getString(R.string.success_login_action)
                        )
                        // Navigation waits for the dialog's delayed callback, so the session is
                        // already saved before MainActivity starts.
                        dialog.showWithDelay {
                            moveIntent()
                        }
                    } else {
                        val dialog = CustomMessageDialog(
                            this,
                            R.drawable.ic_message,
                            resources.getString(R.string.failed_login),
                            resources.getString(R.string.failed_login_content),
                            true
                        )
                        // The empty callback leaves the user on the form to try again.
                        dialog.showDialog {
                        }
                    }
                }

                is Resource.Error -> {
                    progress.dismiss()
                    val dialog = CustomMessageDialog(
                        this,
                        R.drawable.ic_message,
                        resources.getString(R.string.failed_login),
                        resources.getString(R.string.failed_login_content),
                        true
                    )
                    dialog.showDialog {
                    }
                }

                is Resource.Loading -> {
                    progress.show()
                }
            }
        }
    }

    /**
     * finish removes this screen, so pressing back in MainActivity does not return to the login
     * form.
     */
    fun moveIntent() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun savePreferencesValue(token: String) {
        sessionManager.createLoginSession(token)
    }

    private fun setupMainButton() = with(binding) {
        btnLogin.setOnClickListener(LoginClickListener(this@LoginActivity, 1))
    }

    private fun setupToolbar() = with(binding) {
        toolbar.btnBack.setOnClickListener(LoginClickListener(this@LoginActivity, 0))
        toolbar.title.text = "Login"
    }

    private fun showEmailExistAlert(isInvalid: Boolean) {
        // Setting null clears the message, so the hint disappears as soon as the input becomes
        // valid.
        binding.ttlEmail.helperText = if (isInvalid) getString(R.string.error_not_email) else null
    }

    private fun showPasswordMinimalAlert(isInvalid: Boolean) {
        binding.ttlPassword.helperText = if (isInvalid) getString(R.string.error_password_minimal) else null
    }

    @SuppressLint("CheckResult")
    private fun validationStream() {
        val emailStream = binding.edtEmail.textChanges()
            .skipInitialValue()
            .map(LoginCallbacks(0) { !Patterns.EMAIL_ADDRESS.matcher(it as CharSequence).matches() })

        emailStream.subscribe(LoginCallbacks(1) {
            showEmailExistAlert(it as Boolean)
        })

        // This flag is true only for empty text, so any single character counts as a valid
        // password.
        val passwordStream = binding.edtPassword.textChanges()
            .skipInitialValue()
            .map(LoginCallbacks(2) { (it as CharSequence?).isNullOrEmpty() })

        passwordStream.subscribe(LoginCallbacks(3) {
            showPasswordMinimalAlert(it as Boolean)
        })

        // combineLatest emits only after both fields have changed at least once, so until then the
        // button keeps its layout state; it emits true only when both flags are false.
        val validationStream = Observable.combineLatest(
            emailStream, passwordStream, LoginPredicate({ emailInvalid, passwordInvalid ->
            !(emailInvalid as Boolean) && !(passwordInvalid as Boolean)
        }, 0))
        validationStream.subscribe(LoginCallbacks(4) {
            binding.btnLogin.isEnabled = it as Boolean
            binding.btnLogin.setBackgroundColor(if (it) getColor(R.color.blue_button) else getColor(R.color.grey_button))
        })
    }

    /**
     * Called by the Java wrappers (LoginCallbacks, LoginPredicate, LoginClickListener).
     */
    companion object {
        /**
         * Each helper just invokes the lambda it receives with the value; they differ only in
         * whether the result is returned.
         */
        @JvmStatic
        fun applyBooleanMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)

        @JvmStatic
        fun applyBooleanFunction(function: (Any?) -> Any?, value: Any?): Any? = function(value)

        @JvmStatic
        fun consumeStreamValue(function: (Any?) -> Any?, value: Any?) {
            function(value)
        }

        @JvmStatic
        fun forwardStreamEvent(function: (Any?) -> Any?, value: Any?) {
            function(value)
        }

        @JvmStatic
        fun forwardStreamValue(function: (Any?) -> Any?, value: Any?) {
            function(value)
        }

        /**
         * The cast throws if the lambda returns anything other than a Boolean; the validation
         * lambda above always returns one.
         */
        @JvmStatic
        fun combineValidation(function: (Any?, Any?) -> Any?, left: Any?, right: Any?): Boolean =
            function(left, right) as Boolean

        @JvmStatic
        fun handleBackClick(activity: LoginActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun handleLoginClick(activity: LoginActivity, view: View) {
            // login is private, but the companion sits inside the class, so it can call it for the
            // wrapper.
            activity.login()
        }
    }
}
