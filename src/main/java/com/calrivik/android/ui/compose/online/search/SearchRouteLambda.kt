package com.calrivik.android.ui.compose.online.search

import androidx.navigation.NavDeepLinkDslBuilder
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

// The search deep link builder and no-op event handlers, selected by caseId.
internal class SearchRouteLambda(private val caseId: Int) : (Any) -> Unit {
    // Case 0 — deep link builder
    override fun invoke(it: Any) {
        // Cases other than 0 only cast the argument: they do nothing, except throw
        // ClassCastException on a mismatched type.
        when (caseId) {
            0 -> (it as NavDeepLinkDslBuilder).apply {
                // The searchInput query parameter is bound to the search_input argument.
                uriPattern = "exampleapp://redirect?pageName=SEARCH&searchInput={search_input}"
            }
            // Case 1 — OnlineSearchEvent handler
            1 -> (it as OnlineSearchEvent)
            // Case 2 — AddToBasketEvent handler
            2 -> (it as AddToBasketEvent)
            3 -> (it as OnlineSearchEvent)
            else -> (it as AddToBasketEvent)
        }
    }
    companion object {
        /**
         * Each instance must only receive the type its caseId casts to.
         */
        val deepLinkBuilder = SearchRouteLambda(0)
        val onlineEvent     = SearchRouteLambda(1)   // OnlineSearchEvent -> Unit
        val addToBasketEvent = SearchRouteLambda(2) // AddToBasketEvent -> Unit
        val onlineEventAlt  = SearchRouteLambda(3)  // OnlineSearchEvent -> Unit
        val addToBasketEventAlt = SearchRouteLambda(4) // AddToBasketEvent -> Unit
    }
}
