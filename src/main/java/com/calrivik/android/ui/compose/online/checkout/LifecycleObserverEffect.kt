/*
 * Serves as a DisposableEffect body that ties a new ViewModelObserver to the owner's lifecycle for
 * as long as the effect stays in composition. The observer is added when the effect starts and
 * removed when it is disposed.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

/**
 * DisposableEffect lambda that adds a ViewModelObserver to the Lifecycle
 * and removes it again on dispose.
 */
private class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: OnlineCheckoutViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val viewModelObserver = ViewModelObserver(viewModel = viewModel)
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(viewModelObserver)

        // The observer is removed from the owner's current lifecycle when the effect is disposed,
        // so each run adds exactly one observer and removes that same one.
        val onDispose = scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(viewModelObserver)
        }
        return onDispose
    }
}
