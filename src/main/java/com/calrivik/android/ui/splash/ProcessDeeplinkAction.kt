/*
 * Runs the deeplink handler in a child coroutine and suspends until it finishes.
 */
package com.calrivik.android.ui.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.processDeeplinkAction(fragment: SplashFragment) {
    async { fragment.deeplinkHandler() }.await()
}
