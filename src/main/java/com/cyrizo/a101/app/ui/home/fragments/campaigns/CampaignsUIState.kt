/*
 * Immutable snapshot of the campaigns screen; the defaults describe a not-loading, logged-out
 * state with no campaigns, no stories and no scroll-end event recorded.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.CampaignsWithPatternPayload
import com.cyrizo.a101.app.data.model.StoryListResponse

data class CampaignsUIState(
    val loading: Boolean = false,
    val allCampaigns: CampaignsWithPatternPayload? = null,
    val isUserLoggedIn: Boolean = false,
    val scrollViewFlag: Boolean = false,
    val storyList: StoryListResponse? = null,
) : UIState
