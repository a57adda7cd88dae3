package com.cyrizo.a101.app.ui.profile.plus.fragments

import androidx.navigation.NavDirections
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.ui.profile.plus.PlusToYearSummaryDirections

/**
 * Navigation actions of the plus screen's period pages. They are hosted by the plus screen, so
 * they use its action to the year summary.
 */
class A101PlusGladPlusAllTimesFragmentDirections private constructor() {
    companion object {
        fun toYearSummary(yearSummary: YearSummaryPayload): NavDirections =
            PlusToYearSummaryDirections(yearSummary)
    }
}
