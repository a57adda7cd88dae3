/*
 * Immutable state for the campaign list, replaced through copy. productList, basketMap and
 * productTotalCount stay null until data is loaded, and query and field come from the promotion's
 * deeplink.
 */
package com.calrivik.android.ui.compose.online.campaign.list

import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.base.State

data class CampaignListViewState(
    val loading: Boolean = false,
    val title: String = "",
    val query: String = "",
    val field: String = "",
    val index: Int = 0,
    val productList: List<Product>? = null,
    val basketMap: HashMap<String, Int>? = null,
    val productTotalCount: Int? = null,
    val campaignId: String = "",
    val campaignTitle: String = ""
) : State
