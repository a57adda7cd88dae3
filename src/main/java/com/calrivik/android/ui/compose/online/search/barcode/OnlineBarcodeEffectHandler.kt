/*
 * Turns each effect into a call to the matching navigation callback, and sends product-detail
 * effects to the ecom or kapida screen by channel.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import kotlinx.coroutines.flow.FlowCollector

internal class OnlineBarcodeEffectHandler(
    private val backAction: () -> Unit,
    private val navigateBackSearchAction: (String?) -> Unit,
    private val ecomDetailAction: (String) -> Unit,
    private val kapidaDetailAction: (String) -> Unit
) : FlowCollector<OnlineBarcodeEffect> {
    override suspend fun emit(value: OnlineBarcodeEffect) {
        when (value) {
            OnlineBarcodeEffect.Back -> backAction()
            is OnlineBarcodeEffect.NavigateBackSearch -> navigateBackSearchAction(value.productId)
            is OnlineBarcodeEffect.NavigateToProductDetail -> {
                when {
                    // The channel match is case-sensitive, and a null productId is passed on as
                    // "".
                    value.channel == "ECOM" -> ecomDetailAction(value.productId.orEmpty())
                    // An empty channel is treated as ECOM
                    value.channel?.isEmpty() == true -> ecomDetailAction(value.productId.orEmpty())
                    // A product-detail effect whose channel is null or any other value calls no
                    // callback.
                    value.channel == "KAPIDA" -> kapidaDetailAction(value.productId.orEmpty())
                }
            }
            else -> Unit
        }
    }
}
