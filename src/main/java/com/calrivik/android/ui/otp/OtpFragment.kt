/*
 * Hosts the OTP entry screen, with all wiring done in bindScreen. Back presses, verify and resend
 * taps, and PIN text changes each go to a helper class built with this fragment. Timer, effect and
 * state observers are launched through Util.launchWhenResumed, and a keyboard-opening action runs
 * after a 300L handler delay.
 */
package com.calrivik.android.ui.otp

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentOtpBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OtpFragment :
    Hilt_OtpFragment<FragmentOtpBinding>(OtpBindingInflater.INFLATER) {

    /**
     * Scoped to this fragment, so the countdown started in the view model's init runs once per
     * fragment instance.
     */
    val viewModel: OtpViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override val canDraggable: Boolean
        get() = false

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("Masterpass OTP", "")
        // Passing this fragment as owner ties the callback to its lifecycle, so back handling
        // stops when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, onBackPressed = DismissOnBackPressedCallback(this)
        )
        binding.btnVerify.setSafeOnClickListener(VerifyClickListener(this))
        binding.tvResendCode.setSafeOnClickListener(ResendClickListener(this))
        binding.pinView.textCallback = PinLengthCallback(this)
        Util.launchWhenResumed(this, TimerStateObserver(this))
        Util.launchWhenResumed(this, EffectObserver(this))
        Util.launchWhenResumed(this, StateObserver(this))
        handler(300L, OpenKeyboardAction(this, 1))
    }
}
