/*
 * Picks the section composable by variant: 0 and 1 each map to one component, and any other value,
 * negative ones included, falls to LpSixBoxRecomComponent. All three get the same item, modifier
 * and onAction.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.LandingItem

@Composable
internal fun LandingItemComposable(
    item: LandingItem,
    modifier: Modifier,
    onAction: (Any?) -> Unit,
    variant: Int,
) {
    when (variant) {
        0 -> LpCampaignBannerWithBgComponent(item, modifier, onAction)
        1 -> LpCampaignIconContainer(item, modifier, onAction)
        else -> LpSixBoxRecomComponent(item, modifier, onAction)
    }
}
