/*
 * Runs when the fail dialog's positive button is pressed. It goes back through handler with 100
 * when the effect's goBack is set. For code 2406 it navigates to one of two global destinations,
 * chosen by the session channel.
 */
package com.calrivik.android.ui.otpverify

import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.data.util.Session

internal class ShowFailAction(
    private val effect: OtpVerifyEffect,
    private val fragment: OtpVerifyFragment
) : () -> Unit {

    override fun invoke() {
        // The cast throws for any effect other than ShowFail; OtpVerifyEffectHandler only builds
        // this action from a ShowFail.
        val failEffect = effect as OtpVerifyEffect.ShowFail
        if (failEffect.goBack) {
            handler(100) { fragment.onBackClicked() }
        } else if (failEffect.code == 2406) {
            if (Session.channel == "ECOM") {
                fragment.findNavController().navigate(R.id.global_to_root)
            } else {
                fragment.findNavController().navigate(R.id.global_to_kapida)
            }
        }
    }
}
