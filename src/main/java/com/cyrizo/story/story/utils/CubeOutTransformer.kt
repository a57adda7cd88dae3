/*
 * A ViewPager page transformer that turns each page about its vertical edge, so that neighbouring
 * pages look like the faces of a rotating cube.
 */
package com.cyrizo.story.story.utils

import android.view.View
import androidx.viewpager.widget.ViewPager

class CubeOutTransformer @JvmOverloads constructor(
            private val distanceMultiplier: Int = 20) : ViewPager.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            var position = position
            // Offsets beyond one page either side are clamped to ±1, which caps rotation at 90
            // degrees.
            if (position < -1) {
                position = -1f
            } else if (position > 1) {
                position = 1f
            }
            val alpha: Float
            if (position <= -1.0f || position >= 1.0f) {
                alpha = 0.0f
            } else if (position == 0.0f) {
                alpha = 1.0f
            } else {
                alpha = 1.0f
            }
            // Every property is reset first because pages are reused and may carry transforms from
            // earlier offsets.
            page.rotationX = 0.0f
            page.rotationY = 0.0f
            page.rotation = 0.0f
            page.scaleX = 1.0f
            page.scaleY = 1.0f
            page.pivotX = 0.0f
            page.pivotY = 0.0f
            page.translationY = 0.0f
            page.translationX = 0.0f
            page.alpha = alpha
            page.isEnabled = false
            page.cameraDistance = (page.width * distanceMultiplier).toFloat()
            // A page leaving to the left pivots on its right edge and one entering pivots on its
            // left edge; at -0.5 that gives a right-edge pivot and rotationY -45.
            page.pivotX = if (position < 0.0f) page.width.toFloat() else 0.0f
            page.pivotY = page.height * 0.5f
            page.rotationY = 90.0f * position
        }
    }
