package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

/**
 * Click callbacks shared by every home row of a landing component type; they capture nothing, so
 * these clicks do not reach the screen's events.
 */
object HomeSingletonLambdas {
    val campaignIconClick: (LandingDetailItem) -> Unit = {}
    val subtitleCategoryClick: (String) -> Unit = {}
    val storyBannerClick: (String?) -> Unit = {}
    val verticalMultiBannerClick: (String) -> Unit = {}
    val longMultiBannerClick: (String) -> Unit = {}
}
