/*
 * Screenshots the fragment's container, shares it with the fragment's share text, and then logs
 * the share click.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import android.view.View
import com.cyrizo.a101.app.utils.Utils

class ShareClickListener(
    private val fragment: A101PlusYearSummaryTotalSavingRatioFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        Utils.shareScreenShot(
            fragment.requireContext(),
            fragment.dataBinding.clContainer,
            fragment.dataBinding.btnYearSummaryShare,
            fragment.getShareText()
        )

        // This is logged after the share call returns, and its text matches
        // AnalyticsHelper.EVENT.PLS_CLICK_ANNUAL_SUMMARY_SHARE.
        fragment.firebaseInterface.event("PLS_click_annual_summary_share")
    }
}
