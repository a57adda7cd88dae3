/*
 * Suspends while collecting the view model's effects, handing them to OtpVerifyEffectHandler.
 */
package com.calrivik.android.ui.otpverify

internal class OtpVerifyEffectCollector(
    private val fragment: OtpVerifyFragment
) {

    suspend fun collectEffects() {
        fragment.viewModel.effect.collect(OtpVerifyEffectHandler(fragment))
    }
}
