/*
 * Holds one LandingDetailItem with its modifier and action callback, and when invoked renders one
 * of four container composables chosen by mode, each receiving the same three arguments.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

class LandingDetailItemLambda(
    val detailItem: LandingDetailItem,
    val modifier: Modifier,
    val onItemAction: (Any?) -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val mode: Int,
) {
    // The Compose compiler supplies the composer and the changed/default flags to these calls.
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> { CampaignBannerContainer(detailItem, modifier, onItemAction) }
            1 -> { LpCampaignIconComponent(detailItem, modifier, onItemAction) }
            // Any mode above 2, or any negative mode, falls through to LpSixBoxRecomCartContainer
            // below.
            2 -> { LpHomePageEightBannerContainer(detailItem, modifier, onItemAction) }
            else -> { LpSixBoxRecomCartContainer(detailItem, modifier, onItemAction) }
        }
    }
}
