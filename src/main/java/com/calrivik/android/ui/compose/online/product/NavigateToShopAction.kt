/*
 * Builds the navigation effect that opens the kurban form in shop mode for the product currently
 * shown.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.ui.compose.online.kurban.KURBAN

class NavigateToShopAction(
    val viewModel: OnlineProductDetailViewModel,
) : Function0<OnlineProductDetailEffect> {
    /**
     * Reads productId when invoked, so the id comes from the state at the time setEffect runs this
     * producer.
     */
    override fun invoke(): OnlineProductDetailEffect {
        return OnlineProductDetailEffect.NavigateToKurbanForm(
            KURBAN.SHOP.type,
            viewModel.currentState.productId,
        )
    }
}
