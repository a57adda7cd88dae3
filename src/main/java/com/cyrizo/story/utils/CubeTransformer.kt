/*
 * Gives ViewPager2 a cube-like page turn by rotating each page about its shared edge.
 */
package com.cyrizo.story.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class CubeTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Resets every property first so values from an earlier call don't carry over.
        page.rotationX = 0f
        page.rotationY = 0f
        page.rotation = 0f
        page.scaleX = 1f
        page.scaleY = 1f
        page.pivotX = 0f
        page.pivotY = 0f
        page.translationY = 0f
        page.translationX = 0f
        page.alpha = if (position <= -1f || position >= 1f) {
            0.0f
        } else {
            1f
        }
        page.isEnabled = false

        // Pages on the left pivot on their right edge; for example, position -0.5 gives pivotX =
        // width and rotationY = -13.75 degrees.
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * PIVOT_Y
        page.rotationY = ROTATION_Y * position
    }

    companion object {
        const val ROTATION_Y = 27.5f
        const val PIVOT_Y = 0.5f
    }
}
