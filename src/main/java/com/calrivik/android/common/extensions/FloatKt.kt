/*
 * Treats a null Float as 0F, so callers get a non-null value.
 */
package com.calrivik.android.common.extensions

fun Float?.orZero() = this ?: 0F
