/*
 * A BitmapDrawable that paints a separately set drawable instead of its bitmap, while the bitmap
 * still backs the inherited BitmapDrawable state.
 */
package com.calrivik.android.common.provider

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class OverlayBitmapDrawable(resources: Resources?, bitmap: Bitmap?) : BitmapDrawable(resources, bitmap) {

    /**
     * While this is null, draw paints nothing at all.
     */
    var overlayDrawable: Drawable? = null

    // Draws only the wrapped drawable, not the bitmap itself
    override fun draw(canvas: Canvas) {
        overlayDrawable?.draw(canvas)
    }
}
