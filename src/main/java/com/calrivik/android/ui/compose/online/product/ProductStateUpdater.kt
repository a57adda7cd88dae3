/*
 * Reducer run on quantity change. It fires navigation effects for the selected variant, then
 * returns the state with a snapshot of the per-variant quantity map.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.data.util.Session

class ProductStateUpdater(
    val quantity: Int,
    val viewModel: OnlineProductDetailViewModel,
    val variantMap: MutableMap<String, Int>,
    val productId: String,
) : Function1<OnlineProductDetailViewState, OnlineProductDetailViewState> {
    /**
     * Effects are emitted before the new state is returned, so they see the old state's selected
     * variant.
     */
    override fun invoke(oldViewState: OnlineProductDetailViewState): OnlineProductDetailViewState {
        oldViewState.run {
            // A positive quantity on a variant needing a TC id triggers the OTV information
            // effect; this is independent of the kurban branch below, so both can fire in one
            // call.
            if (selectedVariantItem?.isRequiresTcId == true && quantity > 0) {
                viewModel.setEffect(NavigateToOtvInformationAction(this@ProductStateUpdater.productId))
            }

            // Kurban variants with a non-empty donation organisation go to donation. Other kurban
            // variants go to shop. Example: isKurban true with organisation "" and quantity 1
            // takes the shop branch; quantity 0 takes neither.
            if (selectedVariantItem?.donationOrganizationName
                    ?.isNotEmpty() == true && selectedVariantItem?.isKurban == true && quantity > 0
            ) {
                // Stored in Session before the donation effect is set.
                Session.kurbanDonationOrganizationName =
                    selectedVariantItem?.donationOrganizationName
                viewModel.setEffect(NavigateToDonationAction(viewModel))
            } else if (selectedVariantItem?.isKurban == true && quantity > 0) {
                viewModel.setEffect(NavigateToShopAction(viewModel))
            }
            // toMap copies variantMap, so later edits to the mutable map do not leak into this
            // state.
            return copy(quantityMap = variantMap.toMap())
        }
    }
}
