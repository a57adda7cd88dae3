/*
 * Holds the campaigns screen state, which defaults to not loading, an unset failure flag and null
 * promotion and slider lists.
 */
package com.calrivik.android.ui.campaigns

import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.remote.model.output.Slider
import com.calrivik.android.ui.base.State

data class CampaignsState(
    val isLoading: Boolean = false,
    val isFail: Boolean? = null,
    val list: List<Promotion>? = null,
    val sliderList: List<Slider>? = null
) : State
