package com.calrivik.android.ui.search

import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the fail sheet is dismissed or cancelled: the search screen leaves its loading state.
 */
internal class ShowErrorDismissAndCancelJob(
    private val fragment: SearchFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setLoadingState(false)
    }
}
