/*
 * Reacts to search text changes: non-empty text asks for suggestions, and empty text reloads the
 * old keywords.
 */
package com.calrivik.android.ui.search

class SearchTextChangeHandler(
    private val fragment: SearchFragment
) : (String) -> Unit {

    override fun invoke(keyword: String) {
        if (keyword.isNotEmpty()) {
            fragment.viewModel.setEvent(SearchEvent.GetSuggestions(keyword))
        } else {
            fragment.viewModel.setEvent(SearchEvent.GetOldSearchKeywords)
        }

        // Only text of two or more characters is logged; for example, "a" asks for suggestions but
        // is not logged.
        if (keyword.length > 1) {
            fragment.firebaseAnalyticsHelper.search(keyword)
        }
    }
}
