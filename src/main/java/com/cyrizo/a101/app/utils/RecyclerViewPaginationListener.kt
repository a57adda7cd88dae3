/*
 * Calls loadMoreItems on each downward scroll event that leaves the adapter's last item on screen;
 * subclasses decide what a load does.
 */
package com.cyrizo.a101.app.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Calls loadMoreItems once the last item of the list comes into view while scrolling down. */
abstract class RecyclerViewPaginationListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    interface RequestListener {
        fun sendRequest()
    }

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Example: 20 items, first visible 15 and 5 children gives 20 >= 20 and a call;
        // findFirstVisibleItemPosition is -1 when nothing is shown, which the second test
        // excludes.
        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
            loadMoreItems()
        }
    }
}
