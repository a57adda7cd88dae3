/*
 * Effect body that ties a lifecycle observer to the composition: the observer is registered when
 * the effect starts and removed when it is disposed.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnlineBasketDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: OnlineBasketViewModel,
    private val state: State<OnlineBasketViewState>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && state.value.isRecommendedProductsEmpty) {
                viewModel.onEvent(OnlineBasketEvent.OnRecommendedProductsViewLoaded)
            }
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // Removing the observer on dispose stops the lifecycle from holding this view model after
        // the composable leaves.
        return scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
