/*
 * Stable wrapper for Compose that answers List calls from items, which defaults to empty.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Stable
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

@Stable
data class ExploreTabRecomList(
    val items: List<LandingDetailItem> = emptyList()
) : List<LandingDetailItem> by items
