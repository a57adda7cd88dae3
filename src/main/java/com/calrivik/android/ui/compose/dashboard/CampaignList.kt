/*
 * Wraps campaign items in a Stable list that answers List calls by delegating to items.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Stable
import com.calrivik.android.domain.usecase.superapp.CampaignItem

@Stable
internal data class CampaignList(
    val items: List<CampaignItem> = emptyList(),
) : List<CampaignItem> by items
