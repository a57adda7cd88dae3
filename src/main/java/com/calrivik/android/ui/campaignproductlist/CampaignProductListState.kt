/*
 * Holds the immutable UI state rendered by the campaign product list screen.
 */
package com.calrivik.android.ui.campaignproductlist

import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.base.State

/**
 * copy() is shallow, so a copied state shares the same basketMap HashMap instance unless a new map
 * is passed in.
 */
data class CampaignProductListState(
    val isLoading: Boolean = false,
    val title: String = "",
    val index: Int = 0,
    val productList: List<Product>? = null,
    val basketMap: HashMap<String, Int>? = null,
    val productTotalCount: Int? = null,
    val campaignId: String = "",
    val campaignTitle: String = ""
) : State
