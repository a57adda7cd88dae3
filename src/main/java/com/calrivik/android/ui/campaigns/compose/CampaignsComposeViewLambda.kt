/*
 * Shows CampaignsComposeView with a no-op action, click handlers that ignore sliders and
 * promotions, and false as its last argument.
 */
package com.calrivik.android.ui.campaigns.compose

import androidx.compose.runtime.Composable

object CampaignsComposeViewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CampaignsComposeView(
            EmptyAction,
            ClickIgnorer.SLIDER_HANDLER,
            ClickIgnorer.PROMOTION_HANDLER,
            false,
        )
    }
}
