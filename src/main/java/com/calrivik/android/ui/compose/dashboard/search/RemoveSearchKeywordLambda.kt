/*
 * Removes one saved keyword through the view model's removal use case, then stores the list that
 * the use case returns as oldSearchKeywords in the view model state.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

class RemoveSearchKeywordLambda(
    private val viewModel: DashboardSearchViewModel,
    private val userId: String,
    private val storeId: String,
    private val keyword: String,
    private val preferenceKey: Preferences.Key<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val foundKeywords = viewModel.removeKeywordUseCase(
            userId,
            storeId,
            keyword,
            preferenceKey,
        )
        // Runs only after the suspending removal returns, so the shown keyword list is replaced
        // with the post-removal result.
        viewModel.setState { state ->
            state.copy(
                oldSearchKeywords = foundKeywords,
            )
        }
    }
}
