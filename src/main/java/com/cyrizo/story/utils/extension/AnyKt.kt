/*
 * Converts dp values to whole pixels with the system display metrics, truncating toward zero, and
 * runs a two-argument block only when both inputs are non-null.
 */
package com.cyrizo.story.utils.extension

import android.content.res.Resources
import android.util.TypedValue

// Converts a value given in dp to pixels
val Float.toDp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    ).toInt()

fun <T1, T2, R> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}
