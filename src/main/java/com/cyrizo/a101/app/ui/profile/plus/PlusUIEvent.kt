/*
 * Lists the one-off events the Plus view model can emit: an empty-page dialog whose message may be
 * null, navigation to the year summary with its payload, and a return from it.
 */
package com.cyrizo.a101.app.ui.profile.plus

import com.cyrizo.a101.app.base.arch.UIEvent
import com.cyrizo.a101.app.data.model.FriendlyMessage
import com.cyrizo.a101.app.data.model.YearSummaryPayload

sealed interface PlusUIEvent: UIEvent {
    class ShowEmptyPageDialog(val friendlyMessage: FriendlyMessage?) : PlusUIEvent
    data class NavigateToYearSummaryFragment(val yearSummaryPayload: YearSummaryPayload): PlusUIEvent
    object YearSummaryToPlusFragmentBackStack: PlusUIEvent
}
