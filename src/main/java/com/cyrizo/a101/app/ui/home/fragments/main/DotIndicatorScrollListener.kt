/*
 * Wraps a horizontal list around at its ends: on scroll it checks the visible edge items, jumps to
 * the opposite end and tells the fragment which dot to highlight.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DotIndicatorScrollListener(
    private val layoutManager: LinearLayoutManager?,
    private val position: Int,
    private val fragment: A101PlusMainFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager?.findLastVisibleItemPosition()

        var realPosition = position

        when {
            // With a null layoutManager both visible positions are null, so neither case matches
            // and nothing happens.
            firstVisibleItem == realPosition - 1 && dx > 0 -> {
                recyclerView.scrollToPosition(1)
                fragment.updateDotIndicators(1)
            }
            lastVisibleItem == 0 && dx < 0 -> {
                // With position 5, scrolling left onto item 0 jumps to item 3.
                realPosition -= 2
                recyclerView.scrollToPosition(realPosition)
                fragment.updateDotIndicators(realPosition)
            }
        }
    }
}
