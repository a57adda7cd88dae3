/*
 * Glide bitmap transformation that turns an image into a circle. transform delegates to
 * circleCrop, which takes the centred square of the source and paints it through a shader onto a
 * square output bitmap.
 */
package com.cyrizo.story.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CircleTransform : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return circleCrop(pool, toTransform)!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}

    val id: String
        get() = javaClass.name

    companion object {
        // Crops the centered square of the source into a circle
        private fun circleCrop(pool: BitmapPool, toTransform: Bitmap?): Bitmap? {
            if (toTransform == null) return null
            // Example: a 300x200 source gives size 200, x 50 and y 0, so the middle 200x200 square
            // is kept.
            val size = Math.min(toTransform.width, toTransform.height)
            val x = (toTransform.width - size) / 2
            val y = (toTransform.height - size) / 2
            val squared: Bitmap = Bitmap.createBitmap(toTransform, x, y, size, size)
            // Reuses a pooled bitmap of the right size when there is one; otherwise a new one is
            // allocated.
            var result: Bitmap? = pool[size, size, Bitmap.Config.ARGB_8888]
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(result!!)
            val paint = Paint()
            paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true
            val r = size / 2f
            // Only the inscribed circle, radius size/2 centred at (r, r), receives pixels from the
            // shader.
            canvas.drawCircle(r, r, r, paint)
            return result
        }
    }
}
