/*
 * Holds the text argument for the corp recommendation screen, read from saved state.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.lifecycle.SavedStateHandle

class DashboardCorpRecommendationArgs(val textValue: String) {

    /**
     * Throws IllegalStateException when the textValue entry is absent or null.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        textValue = checkNotNull(savedStateHandle["textValue"]),
    )
}
