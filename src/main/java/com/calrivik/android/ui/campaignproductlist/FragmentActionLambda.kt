/*
 * Runs one fragment action chosen by mode. Mode 0 sends a product impression for the current list,
 * then sets impressionSent so it is not scheduled again. Mode 1 reloads from offset 0, and any
 * other value goes back.
 */
package com.calrivik.android.ui.campaignproductlist

class FragmentActionLambda(private val mode: Int, private val fragment: CampaignProductListFragment) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.productImpression(
                    fragment.viewModel.campaignTitle,
                    fragment.viewModel.query,
                    fragment.checkProductList
                )
                fragment.impressionSent = true
            }
            1 -> {
                fragment.viewModel.getSearchWithCart(0)
            }
            else -> {
                fragment.onBackClicked()
            }
        }
    }
}
