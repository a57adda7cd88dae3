/*
 * A float-range callback that discards every range it receives, shared through one companion
 * instance.
 */
package com.calrivik.android.core.designsystem.component

import kotlin.ranges.ClosedFloatingPointRange

internal class IgnoreRangeCallback : (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(range: ClosedFloatingPointRange<Float>) {}

    companion object {
        val instance = IgnoreRangeCallback()
    }
}
