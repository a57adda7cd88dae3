/*
 * Reports one set of search results as two analytics events that carry the same list, which may be
 * null.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail

class SearchResultsEventHandler(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : (List<WawlabsOnlineResDetail>?) -> Unit {

    override fun invoke(listInfo: List<WawlabsOnlineResDetail>?) {
        // The Firebase event is always sent before the Facebook event.
        onEvent(OnlineSearchEvent.OnFirebaseViewEventSearch(listInfo))
        onEvent(OnlineSearchEvent.OnFacebookSearchEvent(listInfo))
    }
}
