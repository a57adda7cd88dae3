/*
 * Forwards a remove-from-cart callback to the view model as ProductsRemovedFromCartEvent, mapping
 * a null id to empty.
 */
package com.calrivik.android.ui.campaignproductlist

class RemovedFromCartHandler(private val fragment: CampaignProductListFragment) : Function1<String?, Unit> {
    override fun invoke(productId: String?) {
        fragment.viewModel.setEvent(CampaignProductListEvent.ProductsRemovedFromCartEvent(productId.orEmpty()))
    }
}
