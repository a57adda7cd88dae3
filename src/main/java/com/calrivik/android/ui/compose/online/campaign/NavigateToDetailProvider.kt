/*
 * Function object that wraps the URL it was built with in a NavigateToDetail effect each time it
 * is called.
 */
package com.calrivik.android.ui.compose.online.campaign

class NavigateToDetailProvider(
    private val detailUrl: String
) : () -> OnlineCampaignsEffect.NavigateToDetail {

    override fun invoke() = OnlineCampaignsEffect.NavigateToDetail(detailUrl)
}
