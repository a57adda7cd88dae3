/*
 * Builds the category detail arguments from saved navigation state, URI-decoding the category id
 * and selected item id.
 */
package com.calrivik.android.ui.compose.online.category.detail

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

internal class CategoryDetailArgs(
    val categoryId: String,
    val selectedItemId: String
) {
    /**
     * checkNotNull throws IllegalStateException when either decoded value is null.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        categoryId = checkNotNull(Uri.decode(savedStateHandle.get<String>(categoryIdArg))),
        selectedItemId = checkNotNull(Uri.decode(savedStateHandle.get<String>(selectedItemIdArg)))
    )
}
