/*
 * Slides and vertically shrinks ViewPager2 pages so that the pages next to the current one are
 * drawn partly inside the viewport.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.itemdecoration

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class PreviewPageTransformer(
    private val viewPager: ViewPager2,
    private val pageOffset: Int
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // The shift is opposite in sign to the position; for example, the next page at position 1
        // with pageOffset 36 moves 36px left.
        val myOffset = position * -(pageOffset)
        // pages outside the previewed range are reset to their normal state
        if (position < -1.0f || position > 1.0f) {
            page.translationX = 0f
            page.scaleY = 1f
        } else {
            page.translationX = myOffset
            // Height shrinks linearly with distance, down to 0.75 at positions -1 and 1.
            page.scaleY = 1 - abs(position) * 0.25f
        }
    }
}
