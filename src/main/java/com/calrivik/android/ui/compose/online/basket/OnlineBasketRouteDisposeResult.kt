/*
 * Removes the given observer from the owner's lifecycle when the composable effect that registered
 * it leaves composition.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class OnlineBasketRouteDisposeResult(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
