/*
 * Suspending job that passes every effect the view model emits to a single EffectCollector. It
 * hands each navigation callback, the Android context and the view state straight through. It
 * should run inside a coroutine for as long as the screen needs to react to effects.
 */
package com.calrivik.android.ui.compose.online.product

import android.content.Context
import androidx.compose.runtime.State
import com.calrivik.android.data.local.model.NavigateStoreStockModel

internal class EffectCollectingJob(
    private val viewModel: OnlineProductDetailViewModel,
    private val onBack: () -> Unit,
    private val onTabsNavigate: (Int, String) -> Unit,
    private val onStoreStockNavigate: (NavigateStoreStockModel) -> Unit,
    private val onOtvNavigate: (String) -> Unit,
    private val onKurbanNavigate: (type: String, instanceId: String) -> Unit,
    private val onCategoriesNavigate: (String) -> Unit,
    private val onBasketNavigate: () -> Unit,
    private val context: Context,
    private val onBrandNavigate: (id: String, type: String) -> Unit,
    private val onProductDetailNavigate: (productId: String, recommendedCode: String) -> Unit,
    private val onSignInNavigate: () -> Unit,
    private val viewState: State<OnlineProductDetailViewState>,
) {
    /**
     * Suspends while the effect flow is active and returns only if the flow completes. If the
     * calling coroutine is cancelled, the cancellation propagates, so the caller's scope controls
     * how long collection lasts.
     */
    suspend operator fun invoke() {
        viewModel.effect.collect(
            EffectCollector(
                onBack  =onBack,
                onTabsNavigate  =onTabsNavigate,
                onStoreStockNavigate  =onStoreStockNavigate,
                onOtvNavigate  =onOtvNavigate,
                onKurbanNavigate  =onKurbanNavigate,
                onCategoriesNavigate  =onCategoriesNavigate,
                onBasketNavigate  =onBasketNavigate,
                context  =context,
                onBrandNavigate  =onBrandNavigate,
                onProductDetailNavigate  =onProductDetailNavigate,
                onSignInNavigate  =onSignInNavigate,
                viewState  =viewState,
            )
        )
    }
}
