// Stand-in for the unserved view library BlurView (eightbitlab.com.blurview.BlurAlgorithm).
package eightbitlab.com.blurview

import android.graphics.Bitmap

/** Blurs a bitmap in place by a radius (px). */
interface BlurAlgorithm {
    fun blur(bitmap: Bitmap, radius: Float): Bitmap
}
