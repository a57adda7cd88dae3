/*
 * Scroll observer that sends LoadMore to the fragment's view model, but only while the products
 * adapter holds fewer items than threshold.
 */
package com.calrivik.android.ui.collections

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class ScrollLoadMoreListener(
    private val fragment: CollectionsFragment,
    private val threshold: Int,
    private val scrollView: NestedScrollView,
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        if (fragment.productsAdapter.itemCount < threshold) {
            // Requests the next page once the scroll view reaches its bottom
            val view = scrollView.getChildAt(scrollView.childCount - 1)
            // Zero means the last child's bottom meets the visible edge, e.g. bottom 2000, height
            // 800, scrollY 1200.
            val diff: Int = view.bottom - (scrollView.height + scrollView.scrollY)
            if (diff == 0) fragment.viewModel.setEvent(CollectionsEvent.LoadMore)
        }
    }
}
