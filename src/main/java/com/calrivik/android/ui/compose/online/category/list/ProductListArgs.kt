/*
 * Holds the product list's navigation arguments, rebuilt from a SavedStateHandle by URI-decoding
 * four stored keys.
 */
package com.calrivik.android.ui.compose.online.category.list

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

class ProductListArgs(
    val categoryId: String,
    val selectedItemId: String,
    val collectionData: String?,
    val hids: String?,
) {
    /**
     * A missing collection_data or hids_data entry decodes as empty text, and a null decoded
     * selected_item_id throws IllegalStateException.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        Uri.decode(savedStateHandle.get<String>(key = "category_id")),
        Uri.decode(savedStateHandle.get<String>(key = "selected_item_id"))
            ?: throw IllegalStateException("Required value was null."),
        Uri.decode(savedStateHandle.get<String>(key = "collection_data") ?: ""),
        Uri.decode(savedStateHandle.get<String>(key = "hids_data") ?: ""),
    )
}
