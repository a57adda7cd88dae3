package com.calrivik.android.ui.compose.online.search.filter.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.math.roundToInt

/**
 * Sets the rounded price as accessibility description.
 * 0 = range start (min), any other value = range end (max).
 */
internal class PriceRangeSemantics(
    private val range: ClosedFloatingPointRange<Float>,
    private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (kind) {
            // roundToInt rounds halves up, e.g. 12.5 gives ₺13 and 12.4 gives ₺12. It throws on
            // NaN, so bounds must be numbers.
            0 -> semantics.contentDescription = "₺${range.start.roundToInt()}"
            else -> semantics.contentDescription = "₺${range.endInclusive.roundToInt()}"
        }
    }
}
