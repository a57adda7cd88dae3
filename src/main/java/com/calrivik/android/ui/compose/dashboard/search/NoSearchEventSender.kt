/*
 * Reports a search that found nothing, using the current query text from the view state, and does
 * nothing when there is no analytics helper.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper

class NoSearchEventSender(
    private val analyticsHelper: FirebaseAnalyticsHelper?,
    private val viewState: DashboardSearchViewState
) {
    suspend fun send() {
        analyticsHelper?.sendNoSearchEvent(viewState.query.text, "a101_main")
    }
}
