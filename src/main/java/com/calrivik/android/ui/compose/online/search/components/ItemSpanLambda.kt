package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.lazy.grid.GridItemSpan

// Variants 1 to 3 make a grid item span a full row of three columns; the others ignore their string argument.
class ItemSpanLambda(val variant: Int) : (Any?) -> Any? {
    /**
     * The input is never read; the result depends only on variant.
     */
    override fun invoke(input: Any?): Any? = when (variant) {
        0 -> Unit
        1 -> GridItemSpan(3)
        2 -> GridItemSpan(3)
        3 -> GridItemSpan(3)
        4 -> Unit
        else -> Unit
    }

    /**
     * halfSpan, thirdSpan and quarterSpan yield GridItemSpan(3); fullSpan, fifthSpan and sixthSpan
     * yield Unit.
     */
    companion object {
        val fullSpan = ItemSpanLambda(0)
        val halfSpan = ItemSpanLambda(1)
        val thirdSpan = ItemSpanLambda(2)
        val quarterSpan = ItemSpanLambda(3)
        val fifthSpan = ItemSpanLambda(4)
        val sixthSpan = ItemSpanLambda(5)
    }
}
