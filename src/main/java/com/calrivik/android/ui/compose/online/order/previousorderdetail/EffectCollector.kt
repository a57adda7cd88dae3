/*
 * Maps each screen effect to its callback: going back, opening product detail with the effect's
 * product id, or opening live support with a fixed label and web address.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(
    private val onBack: () -> Unit,
    private val onProductDetail: (String) -> Unit,
    private val onLiveSupport: (String, String) -> Unit
) : FlowCollector<OnlinePreviousOrderDetailEffect> {
    override suspend fun emit(value: OnlinePreviousOrderDetailEffect) {
        when (value) {
            OnlinePreviousOrderDetailEffect.Back -> onBack()
            is OnlinePreviousOrderDetailEffect.NavigateToProductDetail -> onProductDetail(value.productId)
            // The live support case reads nothing from the effect and always sends the same two
            // constant strings.
            OnlinePreviousOrderDetailEffect.GoToLiveSupport -> onLiveSupport(
                "Canlı Destek",
                "https://app.mindbehind.com/chatbot-test?channelId=YOUR_CHANNEL_ID&isFullScreen=true"
            )
        }
    }
}
