/*
 * Immutable UI state for the campaigns screen, replaced by the view model through copy.
 * campaignList defaults to an empty list but may be null; the screen treats null and empty alike
 * and shows the no-campaign message.
 */
package com.calrivik.android.ui.compose.online.campaign

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class OnlineCampaignsViewState(
    val isLoading: Boolean = false,
    val isShowFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val campaignList: ImmutableList<Promotion>? = persistentListOf()
) : State
