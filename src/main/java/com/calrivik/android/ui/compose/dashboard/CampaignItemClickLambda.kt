/*
 * On click, sends the campaign at index page % count to onEvent, so page 7 with count 3 picks item
 * 1.
 */
package com.calrivik.android.ui.compose.dashboard

internal class CampaignItemClickLambda(
    private val onEvent: (Any) -> Unit,
    private val page: Int,
    private val count: Int,
    private val campaigns: Any
) : () -> Unit {
    override fun invoke() {
            onEvent((campaigns as CampaignList)[page % count])
    }
}
