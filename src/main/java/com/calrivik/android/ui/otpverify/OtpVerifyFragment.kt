/*
 * Runs the OTP entry screen. User actions go to OtpVerifyViewModel as OtpVerifyEvent values, its
 * OtpVerifyState is drawn by onStateChanged, and OtpVerifyEffectCollector handles one-off effects.
 * bindScreen sets up insets, both collectors, click handlers and an SMS User Consent flow. In that
 * flow a broadcast receiver passes the consent intent to startSmsRetriever, and the message that
 * comes back is parsed into a code that is verified without a tap. After binding, the session
 * phone number is registered with Engage, and the receiver is unregistered in onDestroyView.
 */
package com.calrivik.android.ui.otpverify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.WindowInsets

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentOtpVerifyBinding
import com.calrivik.android.ui.common.SmsBroadcastReceiver
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.challenge.EngageRegistrationError
import com.zaltevo.engage.core.challenge.EngageRegistrationHandler
import com.google.android.gms.auth.api.phone.SmsRetriever

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import unnamed.hideKeyboard

@AndroidEntryPoint
class OtpVerifyFragment :
    Hilt_OtpVerifyFragment<FragmentOtpVerifyBinding>(FragmentOtpVerifyBinding::inflate),
    EngageRegistrationHandler {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val viewModel: OtpVerifyViewModel by viewModels()
    private var smsReceiver: SmsBroadcastReceiver? = null
    /**
     * Read in onResume together with two Session flags to decide whether the no-account popup is
     * shown again.
     */
    var nonMemberPopupShown: Boolean = false

    companion object {
        /**
         * Must appear somewhere in the SMS body before any parsing is attempted.
         */
        const val SMS_TAG = "A101"
        /**
         * Split on spaces to count how many leading tokens of the message form the sender name.
         */
        const val SMS_SENDER_NAME = "A101 KAPIDA"
    }

    override fun onInitializationSuccess(userNumber: String?) {}

    override fun onRegistrationSuccess(userNumber: String) {
        // Tells Engage that permissions changed once the number registration succeeds.
        EngageApp.getInstance().onPermissionChanged()
    }

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("Giriş SMS Kodu".addAnalyticAppSuffix(), 
            "Giriş Yap".addAnalyticAppSuffix()
        )
        // On API 30 and above, the root is padded by the system bar insets. The verify button is
        // moved up by the keyboard's bottom inset, so an inset of 700 px gives a translationY of
        // -700 and keeps the button above the keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val bars = insets.getInsets(WindowInsets.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
            binding.btnVerify.setOnApplyWindowInsetsListener { view, insets ->
                view.translationY = -insets.getInsets(WindowInsets.Type.ime()).bottom.toFloat()
                insets
            }
        } else {
            // Older APIs rely on fitsSystemWindows instead of the listeners.
            binding.root.fitsSystemWindows = true
        }

        // Effects and state are collected in two separate coroutines, so neither collection blocks
        // the other.
        Util.launchWhenResumed(this) {
            OtpVerifyEffectCollector(this@OtpVerifyFragment).collectEffects()
        }
        Util.launchWhenResumed(this) {
            viewModel.state.collect { onStateChanged(it) }
        }

        // Hides the keyboard when six digits have been entered.
        binding.pinView.textCallback = (::onPinTextChanged)
        binding.toolbar.backCallback = { onBackPressed() }

        binding.btnVerify.setSafeOnClickListener { onVerifyClicked() }
        binding.tvResendCode.setSafeOnClickListener { onReSendClicked() }

        // Any exception from this unregister call is caught and printed, so binding continues.
        try {
            requireActivity().unregisterReceiver(smsReceiver)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // A null sender lets the consent prompt match a message from any number.
        val task = SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
        task.addOnSuccessListener { }
            .addOnFailureListener { }

        val receiver = SmsBroadcastReceiver()
        receiver.smsBroadcastReceiverListener = (
            object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                // The received intent is the consent prompt. The keyboard is hidden before it is
                // launched through startSmsRetriever.
                override fun onSuccess(intent: Intent?) {
                    requireContext().hideKeyboard()
                    startSmsRetriever.launch(intent)
                }
            })
        smsReceiver = receiver

        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // API 33 and above require an explicit export flag. SEND_PERMISSION limits broadcasts to
        // senders that hold the SMS Retriever permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                smsReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            );
        } else {
            requireActivity().registerReceiver(
                smsReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            );
        }

        // Registration goes through the handler extension with 100L rather than being called
        // inline.
        handler(100L) {
            register()
        }
    }

    // Registers the user's phone number with Engage if none is registered yet.
    fun register() {
        val context = requireContext()
        if (EngageApp.getRegisteredPhoneNumbers(context).isEmpty()) {
            // A '+' is prepended, so Session.phoneNumber is used without one.
            EngageApp.getInstance().register("+" + Session.phoneNumber, this)
        }
    }

    /**
     * Created as a property initializer, so the launcher is registered while the fragment is being
     * constructed, as the result API requires.
     */
    private val startSmsRetriever =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Note: result.resultCode and result.data provide extra information.
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // Get the one-time code from the intent.
            val code = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return@registerForActivityResult

            // The leading space-separated tokens must contain SMS_SENDER_NAME, and the token after
            // them is taken as the code. It is filled in and submitted without a button tap.
            if (code.isNotEmpty() && code.contains(SMS_TAG)) {
                // With a two-word SMS_SENDER_NAME, nameTokens is 2. For "W1 W2 482913 more text",
                // the first two tokens must contain the name, and listOfCode[2] = "482913" is
                // used.
                val listOfCode = code.split(" ")
                val nameTokens = SMS_SENDER_NAME.split(" ").size

                // The size check ensures that index nameTokens exists before it is read.
                if (listOfCode.size > nameTokens &&
                    listOfCode.take(nameTokens).joinToString(" ").contains(SMS_SENDER_NAME)
                ) {
                    binding.pinView.setText(listOfCode[nameTokens])
                    viewModel.onEvent(OtpVerifyEvent.OnVerifyClicked(listOfCode[nameTokens]))
                }
            }
        }


    private fun onVerifyClicked() =
        viewModel.onEvent(OtpVerifyEvent.OnVerifyClicked(binding.pinView.getText()))

    private fun onBackPressed() = viewModel.onEvent(OtpVerifyEvent.BackClicked)

    private fun onReSendClicked() = viewModel.onEvent(OtpVerifyEvent.OnReSendClicked)


    fun onStateChanged(state: OtpVerifyState) {
        with(state) {

            // Blocking clicks while loading keeps a second verify event from being sent during a
            // request.
            binding.btnVerify.isClickable = !isLoading
            setLoadingState(isLoading)

            // For example, a remainingTime of 30 shows the retry text with 30 seconds left and keeps
            // resend disabled. At 0 or below, the button reads R.string.resend and resend is
            // enabled.
            binding.tvRemainingTime.text = remainingTime.toString()
            binding.llRemainingTime.isVisible = remainingTime > 0
            binding.tvResendCode.isEnabled = remainingTime <= 0
            binding.tvResendCode.text =
                if (remainingTime <= 0) resString(R.string.resend) else resString(R.string.retry_send_sms_code)
        }
    }

    /**
     * The left button continues without sign-in, and the right button goes to sign-up with the
     * given effect, which is null when called from onResume. The optional link sends the guest
     * clarification event.
     */
    fun showNoAccountPopup(effect: OtpVerifyEffect.GoToSignUp?) =
        showPopup(
            R.drawable.ic_question,
            resString(R.string.no_a101_account_title),
            resString(R.string.no_a101_account_desc),
            rightButtonText = resString(
                R.string.sign_up
            ),
            leftButtonText = resString(R.string.no_a101_account_button),
            isCloseVisible = true,
            leftSideButtonListener = { withoutSignInClick() },
            rightSideButtonListener = { goToSignUp(effect) },
            optionalText = resString(R.string.no_a101_account_agreement_text),
            optionalLinkText = resString(R.string.click),
            optionalTextLink = {
                viewModel.onEvent(OtpVerifyEvent.OnGuestClarificationAgreementClicked)
            })

    private fun goToSignUp(effect: OtpVerifyEffect.GoToSignUp?) {
        // NavigateToSignUpAction receives this fragment and the possibly null effect.
        NavigateToSignUpAction(this, effect).invoke()
    }

    private fun onPinTextChanged(text: String) = with(binding) {
        if (text.length == 6)
            requireContext().hideKeyboard(pinView)
    }

    private fun withoutSignInClick() = viewModel.onEvent(OtpVerifyEvent.OnWithoutSignInClicked)

    /**
     * Releases the receiver registered in bindScreen before the view is torn down.
     */
    override fun onDestroyView() {
        requireActivity().unregisterReceiver(smsReceiver)
        super.onDestroyView()
    }

    override fun onResume() {
        // The popup is shown again only for a non-member who came from the basket, and only when
        // nonMemberPopupShown is true.
        if (Session.isNonMemberUser && Session.nonMemberUserFromBasket && nonMemberPopupShown)
            showNoAccountPopup(null)
        super.onResume()
    }

    override fun onRegistrationFailure(phoneNumber: String, error: EngageRegistrationError) {

    }

}
