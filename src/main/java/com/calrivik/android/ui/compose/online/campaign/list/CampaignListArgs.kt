package com.calrivik.android.ui.compose.online.campaign.list

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

internal class CampaignListArgs(val campaignId: String) {
    /**
     * Reads the Uri-encoded id stored under campaignIdArg and decodes it. If decoding yields null,
     * checkNotNull throws IllegalStateException.
     */
    constructor(savedStateHandle: SavedStateHandle) :
            this(checkNotNull(Uri.decode(savedStateHandle.get<String>(campaignIdArg))))
}
