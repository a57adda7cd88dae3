package com.calrivik.android.ui.compose.online.campaign.detail

import android.net.Uri

import androidx.lifecycle.SavedStateHandle

/**
 * Arguments of the campaign detail page.
 *
 * @param campaignId id of the campaign to show.
 */
class CampaignDetailArgs(val campaignId: String) {

    /**
     * Reads the decoded campaign id from navigation.
     *
     * @param savedStateHandle holds the navigation arguments.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        campaignId = checkNotNull(
            Uri.decode(
                savedStateHandle[campaignIdArg]
            )
        )
    )
}
