/*
 * Ties a lifecycle observer to a disposable effect and calls the view model's onViewResumed on
 * every ON_RESUME until the effect is disposed.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BasketEmptyLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: BasketEmptyStateViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME)
                viewModel.onViewResumed()
        }
        // If the owner is already resumed, registering replays ON_RESUME at once, so onViewResumed
        // also fires on the first run.
        lifecycleOwner.lifecycle.addObserver(observer)
        return scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
