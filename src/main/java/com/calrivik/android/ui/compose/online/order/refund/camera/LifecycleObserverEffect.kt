package com.calrivik.android.ui.compose.online.order.refund.camera

import androidx.compose.material3.internal.c
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.permissions.PermissionState

internal class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val permissionState: PermissionState,
) : (DisposableEffectScope) -> DisposableEffectResult{
    /**
     * Adds an observer to the owner's lifecycle while this effect is in the composition.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = c(permissionState, 11)
        lifecycleOwner.lifecycle.addObserver(observer = observer)
        // The observer is removed on dispose so it does not outlive the composition.
        return scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
