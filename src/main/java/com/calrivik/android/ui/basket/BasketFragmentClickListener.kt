/*
 * Calls the basket fragment's toggleDetail on each click.
 */
package com.calrivik.android.ui.basket

import android.view.View

internal class BasketFragmentClickListener(
    private val fragment: BasketFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Mode 0 and every other mode value lead to the same toggleDetail call.
        when (mode) {
            0 -> fragment.toggleDetail()
            else -> fragment.toggleDetail()
        }
    }
}
