/*
 * User events sent to the list view model. Back makes it emit a Back effect.
 */
package com.calrivik.android.ui.compose.online.campaign.list

import com.calrivik.android.ui.base.Event

internal sealed interface CampaignListEvent : Event {
    data object Back : CampaignListEvent
}
