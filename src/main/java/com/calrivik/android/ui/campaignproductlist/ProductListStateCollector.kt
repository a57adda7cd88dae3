/*
 * Renders view model state onto the fragment, with the amount of work chosen by mode. Mode 0 does
 * a full render: loading state, title, list data, empty-state visibility, the result count and
 * analytics. Any other mode only pushes list data. The fragment's checkProductList, impressionSent
 * and screenEventSent fields are shared with FragmentActionLambda, and they make the impression
 * and the screen event one-time sends.
 */
package com.calrivik.android.ui.campaignproductlist

import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.data.util.Session
import kotlinx.coroutines.flow.FlowCollector

class ProductListStateCollector(private val mode: Int, private val fragment: CampaignProductListFragment): FlowCollector<CampaignProductListState> {
    override suspend fun emit(value: CampaignProductListState) {
        when (mode) {
            0 -> {
                fragment.setLoadingState(value.isLoading)
                fragment.binding.toolbar.setTitleText(value.title)
                // Without both the product list and the basket map, only the loading state and the
                // title are updated.
                if (value.productList != null && value.basketMap != null) {
                    fragment.checkProductList = value.productList
                    // The popup flag is set when the store is the default one, no address exists,
                    // or the user is not logged in.
                    fragment.productsAdapter.shouldShowPopup = Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn()
                    fragment.setData(value.productList, value.basketMap, value.productTotalCount ?: 0)
                    fragment.binding.rvProductList.visibleIf(value.productList.isNotEmpty())
                    fragment.binding.tvSearchCount.visibleIf(value.productList.isNotEmpty())
                    fragment.binding.clNoSearch.visibleIf(value.productList.isEmpty())
                    // A null total count is shown as 0.
                    fragment.binding.tvSearchCount.text = java.lang.String.format(fragment.resString(R.string.search_result_suffix), (value.productTotalCount ?: 0).toString())
                    if (fragment.viewModel.clickBanner) {
                        // Unlike the impression and screen events, this runs on every emission
                        // that has data, because it has no one-time flag.
                        fragment.firebaseSelectPromotion(Session.selectedBanner, fragment.checkProductList)
                    }
                    if (!fragment.impressionSent) {
                        // The impression is sent after a 250 ms delay, and impressionSent is set
                        // inside the lambda when it runs, not here.
                        handler(250L, FragmentActionLambda(0, fragment))
                    }
                    if (value.title.isNotEmpty() && !fragment.screenEventSent) {
                        fragment.firebaseAnalyticsHelper.setScreenEvent(value.title.plus(" Ürün Listesi".addAnalyticAppSuffix()), "Ürün Listeleme".addAnalyticAppSuffix())
                        fragment.screenEventSent = true
                    }
                }
            }
            else -> {
                // Other modes only update the list, skipping visibility, text and analytics.
                if (value.productList != null && value.basketMap != null) {
                    fragment.setData(value.productList, value.basketMap, value.productTotalCount ?: 0)
                }
            }
        }
    }
}
