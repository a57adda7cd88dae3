package com.calrivik.android.ui.compose.online.search

class SearchResultsEventHandler(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : (List<Any?>) -> Unit {

    /**
     * Sends the same list twice, first the Firebase event, then the Facebook one.
     */
    override fun invoke(listInfo: List<Any?>) {
        onEvent(OnlineSearchEvent.OnFirebaseViewEventSearch(listInfo))
        onEvent(OnlineSearchEvent.OnFacebookSearchEvent(listInfo))
    }
}
