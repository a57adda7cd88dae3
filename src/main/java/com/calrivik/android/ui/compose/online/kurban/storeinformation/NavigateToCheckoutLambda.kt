/*
 * Builds the checkout navigation effect from the view model's current selection: store name, id,
 * city, district and neighborhood, in that order.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

class NavigateToCheckoutLambda(
    private val model: KurbanStoreInformationViewModel
) : () -> KurbanStoreInformationScreenEffect {

    override fun invoke(): KurbanStoreInformationScreenEffect {
        val m = model

        return KurbanStoreInformationScreenEffect.NavigateToOnlineCheckout(
            m.currentState.selectedStoreName,
            m.currentState.selectedStoreId,
            m.currentState.selectedCity,
            m.currentState.selectedDistrict,
            m.currentState.selectedNeighborhood
        )
    }
}
