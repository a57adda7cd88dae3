/*
 * Immutable screen state for the collections view model, with every field defaulting to false,
 * zero or null; index is read as the paging offset when more products are requested.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.data.remote.model.output.Content
import com.calrivik.android.data.remote.model.output.FAQContent
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.base.State

data class CollectionsState(
    val isLoading: Boolean = false,
    val index: Int = 0,
    val content: Content? = null,
    val productList: List<Product>? = null,
    val basketMap: HashMap<String, Int>? = null,
    val productTotalCount: Int? = null,
    val faqList: List<FAQContent>? = null,
) : State
