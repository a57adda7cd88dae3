/*
 * User actions the campaigns screen reports to the view model through setEvent: a list promotion
 * tapped, a slider page tapped, or explore.
 */
package com.calrivik.android.ui.campaigns

import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.remote.model.output.Slider
import com.calrivik.android.ui.base.Event

sealed class CampaignsEvent : Event {
    class DetailClicked(val promotion: Promotion) : CampaignsEvent()
    class SliderClicked(val slider: Slider) : CampaignsEvent()
    data object ExploreClicked : CampaignsEvent()
}
