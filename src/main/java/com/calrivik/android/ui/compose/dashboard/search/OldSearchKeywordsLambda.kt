/*
 * Suspending handler that asks the view model for old keywords only when it receives an empty
 * string, and then uses the view model's current query rather than the argument.
 */
package com.calrivik.android.ui.compose.dashboard.search

class OldSearchKeywordsLambda(
    private val viewModel: DashboardSearchViewModel,
) : suspend (String) -> Unit {
    override suspend operator fun invoke(
        it: String,
    ) {
        if (it.isEmpty()) {
            viewModel.getOldSearchKeywords(viewModel.currentState.query)
        }
    }
}
