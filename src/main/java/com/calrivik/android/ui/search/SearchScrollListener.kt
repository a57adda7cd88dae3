/*
 * Pages the search results. PaginationScrollListener asks this class whether loading may go on,
 * and it answers from the fragment's adapter and loading indicator, then sends LoadMore.
 */
package com.calrivik.android.ui.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.ui.common.PaginationScrollListener
import com.calrivik.android.ui.myfavorites.ProductsAdapter

class SearchScrollListener(
    private val fragment: SearchFragment,
    private val totalCount: Int, layoutManager: RecyclerView.LayoutManager?
) : PaginationScrollListener(layoutManager as LinearLayoutManager) {
    override fun isLastedPage() {}
    override fun isNotLastedPage() {}

    override fun isLastPage(): Boolean {
        // With totalCount 40, loading stops once the adapter holds 40 or more items.
        return (fragment.binding.rvProductList.adapter as ProductsAdapter).itemCount >= totalCount
    }

    override fun isLoading(): Boolean = fragment.isLoadingVisible()

    override fun loadMoreItems() {
        fragment.viewModel.setEvent(SearchEvent.LoadMore)
    }
}
