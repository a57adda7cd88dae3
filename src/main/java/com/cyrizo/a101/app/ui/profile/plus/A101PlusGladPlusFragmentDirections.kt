/*
 * Builds navigation directions away from the Plus screen. One carries the year summary payload to
 * its screen, and one goes home with three flags that each default to false.
 */
package com.cyrizo.a101.app.ui.profile.plus

import androidx.navigation.NavDirections
import com.cyrizo.a101.app.data.model.YearSummaryPayload

class A101PlusGladPlusFragmentDirections {
    companion object {
        fun actionPlusFragmentToYearSummaryActivity(yearSummary: YearSummaryPayload): NavDirections =
            PlusToYearSummaryDirections(
                yearSummary
            )

        /**
         * Callers pass only the flags they need, and omitted ones stay false.
         */
        fun actionPlusFragmentToHomeFragment(
            isStartSurveyFragment: Boolean = false,
            isNavigateCampaignFragment: Boolean = false,
            isNavigateQrFragment: Boolean = false
        ): NavDirections =
            ActionPlusFragmentToHomeFragment(
                isStartSurveyFragment,
                isNavigateCampaignFragment,
                isNavigateQrFragment
            )
    }
}
