/*
 * Supplies a composable lambda for previews that renders the campaigns screen with two sample
 * promotions and ignores events; each read of instance builds a new lambda.
 */
package com.calrivik.android.ui.compose.online.campaign

import androidx.compose.runtime.Composable
import com.calrivik.android.data.remote.model.output.Promotion
import kotlinx.collections.immutable.persistentListOf

object OnlineCampaignsPreview {
    @Suppress("FunctionName")
    val instance
        get() = @Composable {
            OnlineCampaignsScreen(
                viewState = OnlineCampaignsViewState(
                    campaignList = persistentListOf(Promotion("Promotion 1"), Promotion("Promotion 2"))
                ),
                onViewEvent = {}
            )
        }
}
