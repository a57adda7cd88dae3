/*
 * Builds an OnlineCollectionEffectCollector from the navigation, sign-in and share callbacks plus
 * an Android Context, then collects the collection view model's effect flow with it.
 */
package com.calrivik.android.ui.compose.online.collections

import android.content.Context

public class EffectCollector(
    private val viewModel: OnlineCollectionViewModel,
    private val onBack: () -> Unit,
    private val onFaq: () -> Unit,
    private val onProductDetail: (productId: String) -> Unit,
    private val onSignIn: () -> Unit,
    private val context: Context,
    private val onShare: () -> Unit
) {
    public suspend fun collect() {
        val results = OnlineCollectionEffectCollector(
            onBack = onBack,
            onFaq = onFaq,
            onProductDetail = onProductDetail,
            onSignIn = onSignIn,
            context = context,
            onShare = onShare
        )
        // Suspends until the flow completes or the coroutine is cancelled, so it belongs in a
        // screen-scoped coroutine.
        viewModel.effect.collect(results)
    }
}
