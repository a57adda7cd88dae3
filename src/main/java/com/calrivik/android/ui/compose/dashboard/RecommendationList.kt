/*
 * Wraps LandingDetailItem entries as a @Stable List, sending every List call to items.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Stable
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

@Stable
data class RecommendationList(
    val items: List<LandingDetailItem> = emptyList(),
) : List<LandingDetailItem> by items
