/*
 * Holds tab and product ids; the SavedStateHandle constructor throws IllegalStateException when
 * either key is missing.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import androidx.lifecycle.SavedStateHandle

class ProductTabsArgs(
    val tabId: Int,
    val productId: String,
) {

    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle["product_tab_id"]),
        checkNotNull(savedStateHandle["product_id"])
    )
}
