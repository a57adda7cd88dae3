/*
 * UI events for the year summary screen, including the request to close it.
 */
package com.cyrizo.a101.app.ui.yearsummary

import com.cyrizo.a101.app.base.arch.UIEvent

internal sealed interface YearSummaryScreenViewEvent : UIEvent {
    object CloseSummary : YearSummaryScreenViewEvent
}
