package com.calrivik.android.common.extensions

import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.Fragment

/** The status bar height in px, 0 when the system declares none. */
fun Fragment.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

@get:JvmName("statusBarHeightOf")
val Fragment.statusBarHeight: Int
    get() = getStatusBarHeight()

/** [dp] in px. */
fun getDp(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
