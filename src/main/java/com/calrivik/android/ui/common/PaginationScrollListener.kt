package com.calrivik.android.ui.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to its end, unless a page is loading or the
 * last page is already in; tells whether the end of the last page is in view.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val atEnd = firstVisibleItemPosition >= 0 && visibleItemCount + firstVisibleItemPosition >= totalItemCount

        if (isLastPage()) {
            if (atEnd) isLastedPage() else isNotLastedPage()
            return
        }
        isNotLastedPage()
        if (!isLoading() && atEnd) {
            loadMoreItems()
        }
    }

    protected abstract fun loadMoreItems()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun isLastedPage()

    abstract fun isNotLastedPage()
}
