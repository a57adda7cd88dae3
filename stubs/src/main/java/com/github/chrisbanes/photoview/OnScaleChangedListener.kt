// Stand-in for the unserved view library PhotoView (com.github.chrisbanes.photoview.OnScaleChangedListener).
package com.github.chrisbanes.photoview

/** Hears each change of the zoom: the scale factor and the focus point. */
fun interface OnScaleChangedListener {
    fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float)
}
