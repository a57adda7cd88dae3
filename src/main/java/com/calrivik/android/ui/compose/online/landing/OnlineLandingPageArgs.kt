/*
 * Holds the seo_url route argument as a string.
 */
package com.calrivik.android.ui.compose.online.landing

import androidx.lifecycle.SavedStateHandle

const val seoUrlArg = "seo_url"

class OnlineLandingPageArgs(val seoUrl: String) {
    /**
     * Throws if the key is missing or its value is not a String.
     */
    constructor(savedStateHandle: SavedStateHandle) :
            this(checkNotNull(savedStateHandle.get<Any>(seoUrlArg)) as String)
}
