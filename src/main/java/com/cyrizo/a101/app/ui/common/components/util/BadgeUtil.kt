/*
 * Shows or hides a card's left and right badges based on their texts and campaign flags.
 */
package com.cyrizo.a101.app.ui.common.components.util

import android.widget.TextView

import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.visible
import com.tistory.zladnrms.roundablelayout.RoundableLayout

fun setupSetLeftBadge(
    tvLeftBadge: TextView,
    rlLeftBadge: RoundableLayout,
    leftBadge: String?,
    campaignPeriodType: Boolean?
) {
    if (!leftBadge.isNullOrEmpty()) {
        tvLeftBadge.text = leftBadge
        rlLeftBadge.visible()
    } else
        rlLeftBadge.gone()
    // A true campaignPeriodType shows the left badge even when leftBadge is empty, leaving the
    // TextView's previous text in place, while false or null changes nothing.
    campaignPeriodType?.let {
        if (campaignPeriodType)
            rlLeftBadge.visible()
    }
}

fun setupSetRightBadge(
    tvRightBadge: TextView,
    rlRightBadge: RoundableLayout,
    rightBadge: String?,
    isJoinedCampaignJoinVisible: Boolean,
    isJoinedCampaign: Boolean,
) {
    if (!rightBadge.isNullOrEmpty()) {
        // For example, a rightBadge of "Sana Özel" is hidden when either joined flag is true,
        // while any other text is shown.
        if ((isJoinedCampaignJoinVisible || isJoinedCampaign) && rightBadge == "Sana Özel") {
            rlRightBadge.gone()
        } else {
            tvRightBadge.text = rightBadge
            rlRightBadge.visible()
        }

    } else
        rlRightBadge.gone()
}
