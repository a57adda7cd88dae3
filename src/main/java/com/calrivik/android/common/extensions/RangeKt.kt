package com.calrivik.android.common.extensions

/**
 * A null range becomes the single-point range 0f..0f.
 */
fun ClosedFloatingPointRange<Float>?.orZeroRange() = this ?: (0f..0f)
