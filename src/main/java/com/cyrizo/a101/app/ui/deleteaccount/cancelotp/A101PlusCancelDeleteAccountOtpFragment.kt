/*
 * Runs the screen where the user enters an SMS code to cancel a pending account deletion.
 * bindScreen wires the code field and the validate and resend buttons to the view model, and
 * watches uiState to switch resend on and off. onResume collects one-off events. A success event
 * opens a dialog whose choices both close the screen. A wrong-code event shows warning views,
 * which sendCodeAgain hides again before it asks the view model for a new code.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.openDialog
import com.cyrizo.a101.app.extensions.resColor
import com.cyrizo.a101.app.extensions.resString
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.FragmentA101PlusCancelDeleteAccountOtpBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class A101PlusCancelDeleteAccountOtpFragment : Hilt_A101PlusCancelDeleteAccountOtpFragment<FragmentA101PlusCancelDeleteAccountOtpBinding>(R.layout.fragment_a101_plus_cancel_delete_account_otp) {

    /**
     * Scoped to this fragment; getBaseViewModel returns this same instance.
     */
    internal val viewModel by viewModels<CancelDeleteAccountOtpViewModel>()
    /**
     * Holds the collection started by the latest onResume, so the next resume can cancel it before
     * it starts another.
     */
    private var uiEventJob: Job? = null

    override fun getBaseViewModel(): CancelDeleteAccountOtpViewModel = viewModel

    override fun bindScreen() {
        super.bindScreen()

        dataBinding.smsCode.setSafeOnClickListener { }

        viewLifecycleOwner.lifecycleScope.launch {
            // Resend is enabled only when remainingTimeSeconds is null; any value, 0 included,
            // disables it, so 30 gives disabled and null gives enabled. This collection runs for
            // the whole view lifetime, not per resume.
            viewModel.uiState.collect { state ->
                dataBinding.btnResend.isEnabled = state.remainingTimeSeconds == null
            }
        }

        dataBinding.smsCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null s makes s?.length null, not 0, so null takes the turquoise branch; only
                // an empty text gets line_color.
                if (s?.length == 0) {
                    dataBinding.smsCode.setLineColor(resColor(R.color.line_color, null))
                } else {
                    dataBinding.smsCode.setLineColor(resColor(R.color.turquoise, null))
                }
                // Validate is enabled at exactly 6 characters: 5 or 7 disable it. This watcher
                // does not limit the length.
                if (s?.length == 6) {
                    dataBinding.btnValidate.isEnabled(true)
                } else {
                    dataBinding.btnValidate.isEnabled(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The code is whatever the field holds when the button is clicked.
        dataBinding.btnValidate.setSafeOnClickListener {
            // The outcome comes back through uiEvent, not as a return value.
            viewModel.cancelDeleteAccount(dataBinding.smsCode.text.toString())
        }

        dataBinding.btnResend.setSafeOnClickListener {
            sendCodeAgain()
        }
    }

    override fun onResume() {
        super.onResume()
        // collectLatest cancels handling of an older event when a newer one arrives, and the view
        // lifecycle scope stops collection once the view is destroyed; every resume replaces the
        // previous collection with a new one.
        uiEventJob?.cancel()
        uiEventJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvent.collectLatest { event ->
                when (event) {
                    is CancelDeleteAccountOtpViewEvent.CancelDeleteAccountSuccess -> {
                        showCancelDeleteAccountPopup()
                    }

                    is CancelDeleteAccountOtpViewEvent.ShowWrongOtpText -> {
                        dataBinding.ivWarningOtp.visibility = View.VISIBLE
                        dataBinding.tvNoMatch.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    // Goes back to the settings screen, or just one step back if it isn't in the back stack.
    internal fun close() {
        // The isAdded check skips navigation when the fragment is no longer attached. popBackStack
        // with inclusive true also removes settings_fragment and returns false when it isn't in
        // the stack.
        if (isAdded && !findNavController().popBackStack(R.id.settings_fragment, true)) {
            findNavController().popBackStack()
        }
    }

    internal fun sendCodeAgain() {
        // Clearing fires afterTextChanged with length 0, which resets the line colour and disables
        // validate.
        dataBinding.smsCode.text?.clear()
        dataBinding.smsCode.isEnabled = true
        // The mismatch warning is hidden before a new code is requested, so it doesn't stay next
        // to a fresh code.
        dataBinding.ivWarningOtp.gone()
        dataBinding.tvNoMatch.gone()
        viewModel.sendOtp()
        dataBinding.smsCode.setSafeOnClickListener { }
    }

    internal fun showCancelDeleteAccountPopup() {
        // Both callbacks call close, so either choice leaves the screen.
        requireContext().openDialog(
            requireContext().resString(R.string.a101plus_cancel_delete_account_popup_title),
            requireContext().resString(R.string.a101plus_cancel_delete_account_popup_desc),
            R.drawable.plus_ic_icon_success,
            requireContext().resString(R.string.a101plus_txt_dialog_choose),
            false,
            { close() },
            { close() }
        )
    }

}
