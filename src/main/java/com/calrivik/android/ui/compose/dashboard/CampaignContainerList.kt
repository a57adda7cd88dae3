/*
 * Presents a campaign list to Compose as a stable List, delegating every call to items.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Stable

@Stable
internal data class CampaignContainerList(
    val items: List<CampaignList> = emptyList()
) : List<CampaignList> by items
