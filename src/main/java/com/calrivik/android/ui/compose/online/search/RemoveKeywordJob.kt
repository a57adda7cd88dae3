/*
 * Removes a keyword through the view model's use case, passing every constructor argument through
 * unchanged, then sets a state built from the use case's result.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.datastore.preferences.core.Preferences

// region Search History Handling
internal class RemoveKeywordJob(
    private val viewModel: OnlineSearchViewModel,
    private val keyword: String?,
    private val store: String?,
    private val noKeyword: String,
    private val save: Preferences.Key<String>
) {
    suspend operator fun invoke() {
        val result = viewModel.removeKeywordUseCase(keyword, store, noKeyword, save)
        viewModel.setState(ItemCounterSemanticsLambda(result))
    }
}
