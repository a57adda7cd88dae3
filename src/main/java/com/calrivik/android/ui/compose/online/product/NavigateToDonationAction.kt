/*
 * Builds the navigation effect that opens the kurban form in donation mode for the product
 * currently shown.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.ui.compose.online.kurban.KURBAN

class NavigateToDonationAction(
    val viewModel: OnlineProductDetailViewModel,
) : Function0<OnlineProductDetailEffect> {
    /**
     * Reads productId from the view model's current state when invoked, not when constructed, so a
     * later state change is reflected.
     */
    override fun invoke(): OnlineProductDetailEffect {
        return OnlineProductDetailEffect.NavigateToKurbanForm(
            KURBAN.DONATION.type,
            viewModel.currentState.productId,
        )
    }
}
