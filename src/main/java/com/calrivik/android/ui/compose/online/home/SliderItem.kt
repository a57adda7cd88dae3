/*
 * Pairs a tab title with the campaign list shown under that tab.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.ui.compose.dashboard.CampaignList

internal data class SliderItem(
    val tabTitle: String, val items: CampaignList
)
