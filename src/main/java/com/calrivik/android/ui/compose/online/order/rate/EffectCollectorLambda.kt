/*
 * Suspends while collecting the ViewModel's effect flow, passing each effect to
 * OnlineOrderRateEffectCollector until the flow ends or the calling coroutine is cancelled.
 */
package com.calrivik.android.ui.compose.online.order.rate

import android.content.Context

internal suspend fun OnlineOrderRateViewModel.EffectCollectorLambda(
    onBackClicked: () -> Unit,
    context: Context
) = effect.collect(OnlineOrderRateEffectCollector(context, onBackClicked))
