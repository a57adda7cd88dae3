/*
 * Reads the collection id and data from saved navigation state and URL-decodes both.
 */
package com.calrivik.android.ui.compose.online.collections

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

class CollectionsArgs(
    val collectionId: String,
    val collectionData: String?,
) {
    /**
     * A missing id becomes an empty string before decoding, while missing data stays nullable.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        collectionId  = Uri.decode(savedStateHandle.get<String>("collection_id") ?: ""),
        collectionData = Uri.decode(savedStateHandle.get<String>("collection_data")),
    )
}
