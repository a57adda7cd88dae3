/*
 * Click callback for the see-all row that reports a click on the category at the pager's current
 * page.
 */
package com.calrivik.android.ui.compose.online.category.detail

import androidx.compose.foundation.pager.PagerState
import com.calrivik.android.data.remote.model.output.superapp.ItemGetTree

class ItemClickHandler(
    private val viewState: CategoryDetailViewState,
    private val pagerState: PagerState,
    private val onEvent: (CategoryDetailEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The page is read at click time; a null selected category or null item list yields a null
        // tree, and the event then carries an empty id.
        val tree: ItemGetTree? = viewState.selectedCategory?.items?.get(pagerState.currentPage)
        onEvent(
            CategoryDetailEvent.OnCategoryItemClick(
                tree?.id.orEmpty(),
            ),
        )
    }
}
