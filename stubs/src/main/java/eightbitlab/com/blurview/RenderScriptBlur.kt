// Stand-in for the unserved view library BlurView (eightbitlab.com.blurview.RenderScriptBlur).
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Bitmap

/**
 * The blur the library does with RenderScript, done here in plain code: a box blur (three passes,
 * horizontal then vertical) over the pixels.
 */
class RenderScriptBlur(@Suppress("UNUSED_PARAMETER") context: Context) : BlurAlgorithm {
    override fun blur(bitmap: Bitmap, radius: Float): Bitmap {
        // A radius outside 1 to 25 is clamped here and a fraction is dropped (16.7 blurs as 16),
        // whereas the library's ScriptIntrinsicBlur throws for a radius outside (0, 25].
        val r = radius.toInt().coerceIn(1, 25)
        val w = bitmap.width
        val h = bitmap.height
        if (w == 0 || h == 0) return bitmap
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        repeat(3) {
            boxPass(pixels, tmp, w, h, r, horizontal = true)
            boxPass(tmp, pixels, w, h, r, horizontal = false)
        }
        if (bitmap.isMutable) bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return if (bitmap.isMutable) bitmap else Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    private fun boxPass(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        for (line in 0 until lines) {
            for (i in 0 until len) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - r)..minOf(len - 1, i + r)) {
                    val p = src[if (horizontal) line * w + k else k * w + line]
                    a += p ushr 24; red += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff; n++
                }
                dst[if (horizontal) line * w + i else i * w + line] =
                    ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
