/*
 * Builds the search input from SavedStateHandle, URL-decoding the stored value and using an empty
 * string when the key is absent.
 */
package com.calrivik.android.ui.compose.online.search

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

internal class OnlineSearchNavigationArgs(val searchInput: String) {

    constructor(savedStateHandle: SavedStateHandle) : this(
        searchInput = Uri.decode(savedStateHandle.get<String>(searchInputArgKey) ?: ""),
    )
}
