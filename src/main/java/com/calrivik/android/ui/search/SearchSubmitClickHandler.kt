/*
 * On a submit click, it takes focus off the search field and then sends a full search with the
 * field's current text, with no length check.
 */
package com.calrivik.android.ui.search

import android.view.View

class SearchSubmitClickHandler(
    private val fragment: SearchFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.binding.searchEditText.loseFocus()
        fragment.viewModel.setEvent(SearchEvent.FullSearchClicked(fragment.binding.searchEditText.getText()))
    }
}
