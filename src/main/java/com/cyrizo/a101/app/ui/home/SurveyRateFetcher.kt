/*
 * Feeds the survey rate flow into a SurveyRateCollector.
 */
package com.cyrizo.a101.app.ui.home

suspend fun SurveyRateFetcher(
    viewModel: HomeViewModel,
) {
    viewModel
        .surveyRepository
        .getSurveyRate()
        .collect(SurveyRateCollector(viewModel))
}
