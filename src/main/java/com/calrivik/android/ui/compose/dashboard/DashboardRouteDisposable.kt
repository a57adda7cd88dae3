/*
 * Removes the observer from its owner's lifecycle when the Compose effect is disposed, so the
 * observer stops receiving lifecycle events.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class DashboardRouteDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
