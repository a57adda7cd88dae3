/*
 * Suspends while feeding the view model's uiEvent flow to a UiEventCollector.
 */
package com.cyrizo.a101.app.ui.yearsummary

class UiEventObserver(private val activity: YearSummaryActivity) {

    suspend operator fun invoke() {
        activity.viewModel.uiEvent.collect(UiEventCollector(activity))
    }
}
