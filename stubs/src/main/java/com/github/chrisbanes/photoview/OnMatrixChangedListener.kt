// Stand-in for the unserved view library PhotoView (com.github.chrisbanes.photoview.OnMatrixChangedListener).
package com.github.chrisbanes.photoview

import android.graphics.RectF

/** Hears the displayed rectangle of the image each time zooming or panning changes it. */
fun interface OnMatrixChangedListener {
    fun onMatrixChanged(rect: RectF)
}
