package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail

/**
 * Forwards the nullable result list unchanged inside a search view event.
 */
class SearchEventLambda(
    private val onEvent: (ProductListEvent) -> Unit
) : (List<WawlabsOnlineResDetail>?) -> Unit {
    override fun invoke(p1: List<WawlabsOnlineResDetail>?) {
        val search = ProductListEvent.OnFirebaseViewEventSearch(p1)
        onEvent(search)
    }
}
