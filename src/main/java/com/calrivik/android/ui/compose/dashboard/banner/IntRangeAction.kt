/*
 * An Int callback that runs the wrapped action only when the value falls inside an inclusive
 * range.
 */
package com.calrivik.android.ui.compose.dashboard.banner

internal class IntRangeAction(
    private val lowerBound: Int,
    private val upperBound: Int,
    private val action: () -> Unit
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // With bounds 2 and 4, the values 2 to 4 fire the action and 5 does not.
        if (p1 in lowerBound..upperBound) action()
    }
}
