/*
 * Soft-update open action: opens the URL of a ShowSoftUpdate effect, where any other effect makes
 * the cast throw, then finishes the activity.
 */
package com.calrivik.android.ui.splash

import com.calrivik.android.common.extensions.openUrl

class SoftUpdateOpenAction(
    private val fragment: SplashFragment,
    private val effect: SplashEffect
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        openUrl(context, (effect as SplashEffect.ShowSoftUpdate).url)
        fragment.requireActivity().finish()
    }
}
