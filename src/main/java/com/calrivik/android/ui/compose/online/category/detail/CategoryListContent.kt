/*
 * Fills a lazy list for one pager page: a leading see-all row, then one row per child item of the
 * category at the selected page.
 */
package com.calrivik.android.ui.compose.online.category.detail

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import com.calrivik.android.data.remote.model.output.superapp.ItemGetTree

class CategoryListContent(
    private val items: List<ItemGetTree>,
    private val selectedPage: Int,
    private val context: Context,
    private val viewState: CategoryDetailViewState,
    private val pagerState: PagerState,
    private val onEvent: (CategoryDetailEvent) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // selectedPage must be a valid index into items, otherwise this throws; a null child list
        // becomes empty, which leaves only the see-all row.
        val list = items[selectedPage].items.orEmpty()
        scope.item { with(SeeAllItem(context, viewState, pagerState, onEvent)) { Content() } }
        if (list.isNotEmpty()) {
            scope.items(
                list.size,
                key = null,
                contentType = CategoryDetailItemsIndexed2(list),
                itemContent = CategoryDetailItemsIndexed3(list, list, onEvent),
            )
        }
    }
}
