/*
 * Reads the product id carried by the navigation route back out of saved state.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

const val productIdArg = "product_id"

class OtvInformationArgs(val productId: String) {

    /**
     * Decodes the value encoded by navigateToOtvInformation; a missing argument throws
     * IllegalStateException.
     */
    constructor(savedStateHandle: SavedStateHandle) :
            this(
                productId = checkNotNull(Uri.decode(savedStateHandle.get<String>(productIdArg)))
            )

}
