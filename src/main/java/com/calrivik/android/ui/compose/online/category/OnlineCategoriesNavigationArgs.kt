/*
 * Holds the URI-decoded category and subcategory ids given to the online categories route.
 */
package com.calrivik.android.ui.compose.online.category

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

class OnlineCategoriesNavigationArgs(
    val categoryIdArgs: String,
    val subCategoryIdArgs: String
) {
    /**
     * Missing keys fall back to an empty string before decoding, so neither property is null.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        Uri.decode(savedStateHandle.get<String>("category_id_arg") ?: ""),
        Uri.decode(savedStateHandle.get<String>("sub_category_id_arg") ?: "")
    )
}
