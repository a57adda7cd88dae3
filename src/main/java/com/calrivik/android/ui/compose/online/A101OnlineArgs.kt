/*
 * Carries a product id and screen route, given directly or read from saved navigation state.
 */
package com.calrivik.android.ui.compose.online

import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle

@StabilityInferred(parameters = 1)
class A101OnlineArgs(val productId: String?,val screenRoute:String?){

    /**
     * A null handle or absent key becomes an empty string before decoding, and the route is read
     * from the navigateScreen entry.
     */
    constructor(savedStateHandle: SavedStateHandle?) : this(
        productId = checkNotNull(Uri.decode(savedStateHandle?.get<String>("productId").orEmpty())) ,
        screenRoute = checkNotNull(Uri.decode(savedStateHandle?.get<String>("navigateScreen").orEmpty()))
    )
}
