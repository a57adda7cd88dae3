package com.calrivik.android.ui.productlist

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the pages around the product list from taking over touches that start on the sub-category row.
 */
class RvSettingsTouchListener(private val fragment: ProductListFragment) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Asked only on ACTION_DOWN, so each new gesture claims the touch again. Returning false
        // leaves the event to the row's own scrolling.
        if (e.action == MotionEvent.ACTION_DOWN) {
            fragment.binding.rvHorizontalSubCategories.parent?.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
