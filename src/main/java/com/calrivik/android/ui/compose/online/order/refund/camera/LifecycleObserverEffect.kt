/*
 * Ties the camera permission request to the screen's lifecycle. While the effect is active, each
 * ON_START of the owner launches a permission request, and the observer is removed when the effect
 * leaves composition.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
internal class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val permissionState: PermissionState,
) : (DisposableEffectScope) -> DisposableEffectResult{
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                permissionState.launchPermissionRequest()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer = observer)
        return scope.onDispose {
            // The same observer instance is removed on dispose, so a disposed effect cannot launch
            // requests later.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
