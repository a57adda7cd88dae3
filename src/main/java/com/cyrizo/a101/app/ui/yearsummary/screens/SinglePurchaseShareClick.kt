/*
 * Share click handler for the single purchase page: it shares a screenshot of clContainer together
 * with the share button and getShareText(), and then logs the annual summary share analytics
 * event.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import android.view.View
import com.cyrizo.a101.app.utils.Utils

class SinglePurchaseShareClick(val fragment: A101PlusYearSummarySinglePurchaseFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        Utils.shareScreenShot(
            fragment.requireContext(),
            fragment.dataBinding.clContainer,
            fragment.dataBinding.btnYearSummaryShare,
            fragment.getShareText()
        )
        fragment.firebaseInterface.event("PLS_click_annual_summary_share")
    }
}
