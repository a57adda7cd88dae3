/*
 * Registers a lifecycle observer for a Compose DisposableEffect that, on every ON_RESUME, asks the
 * view model to recheck login with the current Session.deeplink.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calrivik.android.data.util.Session

class DisposableLifecycleObserverLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DashboardViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Session.deeplink is read at each resume rather than captured at setup, so a link
                // stored later by the effect collector is still sent.
                viewModel.setEvent(DashboardEvent.CheckLoginStatus(Session.deeplink))
            }
        }
        // If the owner is already resumed, addObserver replays ON_RESUME to the new observer, so
        // the check runs at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Detach the observer when the effect leaves the composition
        return scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
