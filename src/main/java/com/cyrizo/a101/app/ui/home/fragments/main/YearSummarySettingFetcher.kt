/*
 * Collects the repository's year summary setting flow into a new YearSummarySettingCollector,
 * suspending until the flow completes.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

class YearSummarySettingFetcher(
    private val viewModel: MainViewModel,
) {
    private val yearSummaryRepository = viewModel.yearSummaryRepository

    suspend fun fetch() {
        yearSummaryRepository
            .getYearSummarySetting()
            .collect(YearSummarySettingCollector(viewModel))
    }
}
