/*
 * Suspends while feeding each uiState value to a YearSummaryStateCollector for the activity.
 */
package com.cyrizo.a101.app.ui.yearsummary

class UiStateObserver(private val activity: YearSummaryActivity) {

    suspend operator fun invoke() {
        activity.viewModel.uiState.collect(YearSummaryStateCollector(activity))
    }
}
