/*
 * Smooth scroller that asks the grid layout manager for the scroll direction, snaps the target
 * item to the top of the list, and moves at 40 divided by densityDpi milliseconds per pixel, which
 * is 40 ms per inch on any screen.
 */
package com.calrivik.android.ui.common

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class GridSmoothScroller(private val scroller: GridLayoutManagerWithSmoothScroller, context: Context) : LinearSmoothScroller(context) {

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? = scroller.computeScrollVectorForPosition(targetPosition)

    override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 40f / displayMetrics.densityDpi

}
