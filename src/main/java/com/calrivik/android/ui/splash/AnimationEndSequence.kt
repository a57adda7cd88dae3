/*
 * Stores the notification-permission flag and waits for it before sending AnimationEnd to the
 * splash view model.
 */
package com.calrivik.android.ui.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.animationEndSequence(fragment: SplashFragment) {
    async { fragment.saveNotificationPermissionAction() }.await()
    fragment.viewModel.setEvent(SplashEvent.AnimationEnd)
}
