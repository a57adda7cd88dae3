/*
 * On a view click, it clears the saved search keywords, taking focus off the search field first.
 */
package com.calrivik.android.ui.search

import android.view.View

class SearchClearHistoryClickHandler(
    private val fragment: SearchFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.binding.searchEditText.loseFocus()
        fragment.viewModel.setEvent(SearchEvent.ClearOldSearchKeywords)
    }
}
