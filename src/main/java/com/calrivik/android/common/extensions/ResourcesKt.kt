/*
 * Converts between dp, sp and px, and resolves drawables, strings and colors for a Context or
 * Fragment. Unit conversions read Resources.getSystem() display metrics, so they use the system
 * display, not a particular context's configuration. Colors and drawables go through
 * ResourcesCompat with a null theme. The JvmName functions give Java callers top-level names that
 * delegate to the extension versions.
 */
@file:JvmName("ResourcesKt")

package com.calrivik.android.common.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

fun Int.dpToPx(): Int {
    // The product is truncated: at density 2.625, 3 dp gives 7.875, which becomes 7 px.
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

fun Float.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.pxToDp(): Float {
    return this / Resources.getSystem().displayMetrics.density
}

fun Int.pxToSp(): Float {
    return this / Resources.getSystem().displayMetrics.scaledDensity
}

fun Int.spToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.scaledDensity).toInt()
}

fun Float.spToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.scaledDensity).toInt()
}

/**
 * Unlike dpToPx this rounds, adding 0.5 before truncating, so 3 dp at density 2.625 gives 8 px.
 * The two can differ by one pixel for the same input.
 */
val Int.dp: Int
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return (this * density +0.5f).toInt()
    }

fun Context.resDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ResourcesCompat.getDrawable(resources, drawableRes, null)
}

fun Context.resString(@StringRes stringRes: Int): String {
    return resources.getString(stringRes)
}

/**
 * Fragment.getResources goes through requireContext, so these Fragment helpers throw
 * IllegalStateException when the fragment is not attached.
 */
fun Fragment.resColor(@ColorRes colorRes: Int): Int {
    return ResourcesCompat.getColor(resources, colorRes, null)
}

fun Fragment.resColorWithAlpha(@ColorRes colorRes: Int, alpha:Int): Int {
    // The resource color's own alpha is thrown away. Only its red, green and blue channels are
    // kept, with the given alpha (0–255).
    val colorWithAlpha = ResourcesCompat.getColor(resources, colorRes, null)
    return android.graphics.Color.argb(
        alpha,
        android.graphics.Color.red(colorWithAlpha),
        android.graphics.Color.green(colorWithAlpha),
        android.graphics.Color.blue(colorWithAlpha)
    )
}

fun Fragment.resDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ResourcesCompat.getDrawable(resources, drawableRes, null)
}

fun Fragment.resString(@StringRes stringRes: Int): String {
    return resources.getString(stringRes)
}

@JvmName("resDrawableOf")
fun resDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? = context.resDrawable(drawableRes)

@JvmName("resColorOf")
fun resColor(context: Context, @ColorRes colorRes: Int): Int = context.resColor(colorRes)

fun Context.resColor(@ColorRes colorRes: Int): Int {
    return ResourcesCompat.getColor(resources, colorRes, null)
}
