/*
 * Suspends while it collects the categories view model's effect flow. Each effect goes to an
 * OnlineCategoriesEffectCollector given the navigation callbacks, a coroutine scope, the view
 * state and the event handler.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal suspend fun OnlineCategoriesEffectCollector2(
    viewModel: OnlineCategoriesViewModel,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onNavigate: (Any?, Any?) -> Unit,
    onClose: () -> Unit,
    onOpenProductList: (Any?, Any?) -> Unit,
    coroutineScope: CoroutineScope,
    onOpenUrl: (Any?) -> Unit,
    onOpenDeeplink: (Any?, Any?) -> Unit,
    state: State<OnlineCategoriesViewState>,
    onEvent: (OnlineCategoriesEvent) -> Unit
) {
    // Runs until the flow ends or the caller is cancelled. The State holder is passed rather than
    // its value, so the collector can read whatever state is current when each effect arrives.
    viewModel.effect.collect(
        OnlineCategoriesEffectCollector(
            onRetry,
            onBack,
            onNavigate,
            onClose,
            onOpenProductList,
            coroutineScope,
            onOpenUrl,
            onOpenDeeplink,
            state,
            onEvent
        )
    )
}
