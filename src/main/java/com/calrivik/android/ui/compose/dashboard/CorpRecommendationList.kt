/*
 * Wraps landing detail items in a stable data class that behaves as the list itself through
 * delegation, so it can be passed anywhere a list is expected.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Stable
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

@Stable
data class CorpRecommendationList(
    val items: List<LandingDetailItem> = emptyList(),
) : List<LandingDetailItem> by items
