/*
 * Drives the SMS-code screen in the delete-account flow. onViewCreated wires the views through
 * bindScreen, then passes the navigation arguments to the view model. Typing recolors the input
 * line and enables the validate button only for a full code. Resending clears the input and
 * warnings before asking for a new code. UI events are collected once per resume, and the success
 * sheet's OK button pops back past the settings screen.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.resColor
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.FragmentA101PlusDeleteAccountOtpBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class A101PlusDeleteAccountOtpFragment :
    Hilt_A101PlusDeleteAccountOtpFragment<FragmentA101PlusDeleteAccountOtpBinding>(R.layout.fragment_a101_plus_delete_account_otp) {

    internal val viewModel: DeleteAccountOtpViewModel by viewModels()
    private val navigationArgs: A101PlusDeleteAccountOtpFragmentArgs by navArgs()
    /**
     * Holds the UI event collection started in onResume so the next resume can cancel it first.
     */
    private var uiEventJob: Job? = null

    override fun getBaseViewModel(): BaseViewModel<DeleteAccountOtpUIState> = viewModel

    override fun bindScreen() {
        super.bindScreen()
        // Uses the fragment's lifecycleScope, not the view's, so this lives until the fragment
        // itself is destroyed.
        lifecycleScope.launch { ResumedLifecycleCollector(this@A101PlusDeleteAccountOtpFragment)() }

        dataBinding.smsCode.setSafeOnClickListener { }

        dataBinding.smsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Null text takes the else branch, so only a field that is actually empty gets the
                // neutral line color.
                if (s != null && s.isEmpty()) {
                    dataBinding.smsCode.setLineColor(resColor(R.color.line_color))
                } else {
                    dataBinding.smsCode.setLineColor(resColor(R.color.turquoise))
                }

                // Only exactly six characters enables validation; five or seven characters, or
                // null text, leave the button disabled.
                if (s?.length == 6) {
                    dataBinding.btnValidate.isEnabled(true)
                } else {
                    dataBinding.btnValidate.isEnabled(false)
                }

            }
        })

        dataBinding.btnValidate.setSafeOnClickListener(OtpClickHandler(this, 0))

        dataBinding.btnResend.setSafeOnClickListener {
            sendCodeAgain()
        }
    }

    internal fun close() {
        // findNavController fails on a detached fragment, so a late call after removal does
        // nothing.
        if (isAdded) {
            // The inclusive pop also removes settings_fragment itself.
            findNavController().popBackStack(R.id.settings_fragment, true)
        }
    }

    /** Resets the code input and warnings, then requests a new OTP. */
    internal fun sendCodeAgain() {
        dataBinding.smsCode.text?.clear()
        dataBinding.smsCode.isEnabled = true
        dataBinding.ivWarningOtp.gone()
        dataBinding.tvNoMatch.gone()
        viewModel.sendOtp()
        dataBinding.smsCode.setSafeOnClickListener { }
    }

    internal fun showDeletedPopup() {
        val sheet = A101PlusDeleteAccountSuccessBottomSheet()
        // Set before show, so OK always leaves the flow through close.
        sheet.onOkClick = { close() }
        sheet.show(parentFragmentManager, "DeleteAccountSuccessBottomSheet")
    }

    override fun onResume() {
        super.onResume()
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed; every
        // resume replaces the previous collection with a new one.
        uiEventJob?.cancel()
        uiEventJob = viewLifecycleOwner.lifecycleScope.launch { CollectUiEventLambda(this@A101PlusDeleteAccountOtpFragment)() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindScreen()
        // Runs after bindScreen, so the listeners exist first; a missing reason description is
        // sent as an empty string.
        viewModel.initialize(navigationArgs.selectedOption, navigationArgs.reasonDescription ?: "")
    }
}
