/*
 * Holds the three optional insurance screen arguments, read from SavedStateHandle under tc,
 * birthday and taxNo and URL-decoded, undoing navigateToInsurance's encoding.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

class OnlineCheckoutInsuranceArgs(
    val tc: String? = null,
    val birthDay: String? = null,
    val taxNo: String? = null
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        Uri.decode(savedStateHandle.get<String>("tc")),
        Uri.decode(savedStateHandle.get<String>("birthday")),
        Uri.decode(savedStateHandle.get<String>("taxNo"))
    )
}
