/*
 * Adds horizontal gaps around ProductsAdapter rows by matching the view type, which is the row's
 * layout ID. The first product card gets a gap on both sides and later cards get only a right gap.
 * The see-all card gets a right gap. With three products and a see-all card, position 0 gets left
 * and right, and positions 1, 2 and 3 get right.
 */
package com.cyrizo.a101.app.ui.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R

class ProductsHorizontalSpaceItemDecoration(private val spaceBetweenItems: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        if (position == RecyclerView.NO_POSITION) {
            return
        }

        when (parent.adapter?.getItemViewType(position)) {
            R.layout.item_a101_plus_campaigns_for_app -> {
                when (position) {
                    0 -> {
                        outRect.left = spaceBetweenItems
                        outRect.right = spaceBetweenItems
                    }
                    // Reached only when a product card is last, meaning no see-all card follows.
                    // Position 0 is matched first, so a lone product keeps both gaps.
                    itemCount - 1 -> {
                        outRect.left = 0
                    }
                    else -> {
                        outRect.right = spaceBetweenItems
                    }
                }
            }
            R.layout.item_a101_plus_campaigns_for_app_last_index -> {
                outRect.right = spaceBetweenItems
            }
        }
    }
}
