/*
 * Turns a back action into a Back event sent to the fragment's view model.
 */
package com.calrivik.android.ui.campaignproductlist

class BackPressedAction(private val fragment: CampaignProductListFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(CampaignProductListEvent.Back)
    }
}
