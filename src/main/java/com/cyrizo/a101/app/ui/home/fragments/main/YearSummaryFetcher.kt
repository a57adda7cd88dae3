/*
 * Collects the repository's year summary flow into a new YearSummaryCollector, suspending until
 * the flow completes.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

class YearSummaryFetcher(
    private val viewModel: MainViewModel,
) {
    private val yearSummaryRepository = viewModel.yearSummaryRepository

    suspend fun fetch() {
        yearSummaryRepository
            .getYearSummary()
            .collect(YearSummaryCollector(viewModel))
    }
}
