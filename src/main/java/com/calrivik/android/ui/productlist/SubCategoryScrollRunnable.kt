/*
 * Smooth-scrolls the horizontal sub-category strip of the given fragment so that the item at
 * position moves to dpToPx(12) pixels from the strip's left edge. Both mode branches perform the
 * same scroll. If that position has no laid-out view, findViewByPosition returns null and nothing
 * happens.
 */
package com.calrivik.android.ui.productlist

import androidx.recyclerview.widget.LinearLayoutManager
import com.calrivik.android.common.extensions.dpToPx

class SubCategoryScrollRunnable(
    private val fragment: ProductListFragment,
    private val position: Int,
    private val mode: Int
) : Runnable {

    override fun run() {
        with(fragment) {
            when (mode) {
                0 -> {
                    (binding.rvHorizontalSubCategories.layoutManager as LinearLayoutManager)
                        .findViewByPosition(position)
                        ?.let {
                            // For example, an x of 500 with dpToPx(12) returning 36 scrolls 464
                            // pixels. An item partly off the left edge has a negative x, which
                            // gives a negative distance and scrolls left.
                            binding.rvHorizontalSubCategories.smoothScrollBy(
                                it.x.toInt() - dpToPx(12),
                                0
                            )
                        }
                }
                else -> {
                    (binding.rvHorizontalSubCategories.layoutManager as LinearLayoutManager)
                        .findViewByPosition(position)
                        ?.let {
                            binding.rvHorizontalSubCategories.smoothScrollBy(
                                it.x.toInt() - dpToPx(12),
                                0
                            )
                        }
                }
            }
        }
    }
}
