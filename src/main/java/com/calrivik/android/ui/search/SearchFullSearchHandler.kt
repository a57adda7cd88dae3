/*
 * Starts a full search and logs it to analytics, but only for keywords of two or more characters;
 * shorter ones do nothing.
 */
package com.calrivik.android.ui.search

class SearchFullSearchHandler(
    private val fragment: SearchFragment
) : (String) -> Unit {

    override fun invoke(keyword: String) {
        if (keyword.length >= 2) {
            fragment.viewModel.setEvent(SearchEvent.FullSearchClicked(keyword))
            fragment.firebaseAnalyticsHelper.search(keyword)
        }
    }
}
