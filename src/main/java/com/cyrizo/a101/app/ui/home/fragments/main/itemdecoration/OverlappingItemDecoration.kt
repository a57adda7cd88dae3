package com.cyrizo.a101.app.ui.home.fragments.main.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pulls every item but the first back over its predecessor by [overlap] pixels, so the steps of a
 * step campaign's progress bar join into one bar.
 */
class OverlappingItemDecoration(private val overlap: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = -overlap
        }
    }
}
