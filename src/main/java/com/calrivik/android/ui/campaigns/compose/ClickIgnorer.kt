/*
 * Click handler that drops its argument after casting it to Slider for kind 0, or to Promotion for
 * any other kind.
 */
package com.calrivik.android.ui.campaigns.compose

import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.remote.model.output.Slider

class ClickIgnorer(
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // The cast result is unused, so an argument of the wrong type throws ClassCastException.
        when (kind) {
            0 -> p1 as Slider
            else -> p1 as Promotion
        }
        // The click is ignored.
    }

    companion object {
        val SLIDER_HANDLER = ClickIgnorer(0)
        val PROMOTION_HANDLER = ClickIgnorer(1)
    }
}
