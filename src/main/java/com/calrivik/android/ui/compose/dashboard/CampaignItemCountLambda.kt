/*
 * Reports how many items the wrapped campaign list holds, read again on each call.
 */
package com.calrivik.android.ui.compose.dashboard

internal class CampaignItemCountLambda(
    private val campaignList: CampaignList
) : () -> Int {
    override fun invoke(): Int = campaignList.items.size
}
