/*
 * Turns each one-off effect from the OTP view model into fragment work. This covers navigation to
 * sign-up, home, the in-app browser or back, error and info dialogs, and pin view resets. Flow
 * collection calls emit once for each effect, in order.
 */
package com.calrivik.android.ui.otpverify

import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.data.util.Session
import kotlinx.coroutines.flow.FlowCollector

internal class OtpVerifyEffectHandler(
    private val fragment: OtpVerifyFragment
) : FlowCollector<OtpVerifyEffect> {

    override suspend fun emit(value: OtpVerifyEffect) {
        when (value) {
            is OtpVerifyEffect.GoToSignUp -> {
                // Guests who came from the basket get the no-account popup instead of going
                // straight to sign-up; a null tom-pay flag counts as false.
                if (Session.isNonMemberUser && Session.nonMemberUserFromBasket) {
                    fragment.showNoAccountPopup(value)
                } else {
                    fragment.findNavController().navigateSafe(
                        OtpVerifyFragmentDirections.otpToSignup(value.data).setSignupToken(value.token).setHasTomPay(value.hasTomPay ?: false)
                    )
                }
            }

            is OtpVerifyEffect.GoToHome -> {
                // The fragment registers and two events are tracked before the back stack is
                // popped up to and including nav_sign, which removes the whole sign-in graph.
                fragment.register()
                AdjustHelper.trackEvent("xhjxme")
                AdjustHelper.trackEvent("ivelrz")
                fragment.findNavController().popBackStack(R.id.nav_sign, true)
            }

            is OtpVerifyEffect.ShowError -> {
                fragment.handleError(value.throwable)
            }

            is OtpVerifyEffect.ShowFail -> {
                fragment.showInfo(
                    title = value.title,
                    desc = value.message,
                    positiveCallback = ShowFailAction(value, fragment)
                )
            }

            OtpVerifyEffect.Back -> {
                fragment.onBackClicked()
            }

            // A resent code wipes any digits already typed.
            OtpVerifyEffect.ReSentCode -> fragment.binding.pinView.clear()

            is OtpVerifyEffect.ShowOtpFail -> {
                // The pin is marked as wrong, and the dialog's button runs action 2, which clears
                // the pin and reopens the keyboard.
                fragment.binding.pinView.setPinError()
                fragment.showInfo(
                    title = value.title,
                    desc = value.message,
                    positiveCallback = OtpVerifyActionCallback(fragment, 2)
                )
            }

            is OtpVerifyEffect.GoToInAppBrowser -> {
                fragment.nonMemberPopupShown = true
                fragment.findNavController().navigateSafe(OtpVerifyFragmentDirections.otpToInApp(null, value.content).setTitle(value.title))
            }
        }
    }
}
