/*
 * One-off effects the list view model emits. Back asks the screen to leave.
 */
package com.calrivik.android.ui.compose.online.campaign.list

import com.calrivik.android.ui.base.Effect

internal sealed interface CampaignListEffect : Effect {
    data object Back : CampaignListEffect
}
