/*
 * Holds the two navigation path arguments, read back from saved state under the same keys the
 * route pattern declares.
 */
package com.calrivik.android.ui.compose.online.kurban

import androidx.lifecycle.SavedStateHandle

const val paramArgKey = "param"
const val extraParamKey = "extra_param"

class KurbanInformationNavigationArgs(
    val paramArg: String,
    val extraParam: String
) {
    /**
     * checkNotNull throws IllegalStateException if either key is missing.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        paramArg = checkNotNull(savedStateHandle[paramArgKey]),
        extraParam = checkNotNull(savedStateHandle[extraParamKey])
    )
}
