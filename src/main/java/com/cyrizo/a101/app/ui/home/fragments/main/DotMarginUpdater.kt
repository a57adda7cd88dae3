/*
 * Resizes a single dot image view when run as a Runnable, giving it a fixed height, a width that
 * doubles when selected, and equal left and right margins.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cyrizo.a101.R

class DotMarginUpdater (
    private val selected: Boolean,
    private val density: Float,
    private val dotView: ImageView
                        ) : Runnable {
    override fun run() {
        val view: View = dotView
        // At density 2.0, a selected dot is 20 px wide and an unselected one 10 px, both 10 px
        // tall.
        val width = (if (selected) 10 * density else 5 * density).toInt()
        val params = LinearLayout.LayoutParams(width, (5 * density).toInt())
        params.setMargins(
            view.resources.getDimensionPixelSize(R.dimen.dimen_4dp), 0,
            view.resources.getDimensionPixelSize(R.dimen.dimen_4dp), 0
        )
        view.layoutParams = params
        view.requestLayout()
    }

}
