/*
 * Approve action for a force update: logs the approval event, opens the effect's update URL, then
 * finishes the host activity.
 */
package com.calrivik.android.ui.splash

import com.calrivik.android.common.extensions.openUrl

class ForceUpdateOpenAction(
    private val fragment: SplashFragment,
    private val effect: SplashEffect
) : () -> Unit {
    override fun invoke() {
        fragment.firebaseAnalyticsHelper.setEvent("force_update_approve")
        val context = fragment.requireContext()
        // The effect must be ShowForceUpdate, or this cast throws.
        openUrl(context, (effect as SplashEffect.ShowForceUpdate).url)
        fragment.requireActivity().finish()
    }
}
