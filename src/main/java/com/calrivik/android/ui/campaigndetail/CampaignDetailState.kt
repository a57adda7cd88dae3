/*
 * Holds the campaign detail screen's UI state as one immutable data class whose fields all have
 * defaults, so an instance can be built with no arguments and later states are made by copying
 * with only the changed fields.
 */
package com.calrivik.android.ui.campaigndetail

import com.calrivik.android.data.remote.model.output.CampaignProductsOutput
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.ui.base.State

data class CampaignDetailState(
    val isLoading: Boolean = false,
    val showFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val campaign: CampaignProductsOutput? = null,
    val basketMap: HashMap<String, Int>? = null,
    val productTotalCount: Int? = null,
    val promotion: Promotion? = null,
    val query: String? = null,
    val field: String? = "collectionId",
    val productList: List<Product>? = null,
    val index: Int = 0,
    val isCollectionProductList: Boolean = false
) : State
