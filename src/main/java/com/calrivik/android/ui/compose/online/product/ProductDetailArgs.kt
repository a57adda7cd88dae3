/*
 * Holds the product detail navigation arguments, read from SavedStateHandle and URI-decoded;
 * checkNotNull throws when product_id decodes to null.
 */
package com.calrivik.android.ui.compose.online.product

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

class ProductDetailArgs(
    val productId: String,
    val query: String? = null,
    val recommendedCode: String? = null
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(Uri.decode(savedStateHandle.get<String>("product_id"))),
        Uri.decode(savedStateHandle.get<String>("query")),
        Uri.decode(savedStateHandle.get<String>("recommendedCode"))
    )
}
