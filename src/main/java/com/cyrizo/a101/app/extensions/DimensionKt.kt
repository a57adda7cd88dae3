/*
 * Converts dimension resources and dp or sp values to whole pixels for contexts, views and
 * fragments. The view and fragment versions hand off to their context or activity. A fragment with
 * no attached activity throws a NullPointerException from the !! operator.
 */
package com.cyrizo.a101.app.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

fun Context.dimen(@DimenRes resource: Int): Int =
    resources.getDimensionPixelSize(resource)

fun View.dimen(@DimenRes resource: Int): Int =
    context.dimen(resource)

fun Fragment.dimen(@DimenRes resource: Int): Int =
    activity?.dimen(resource)!!

/**
 * The result is cut toward zero: 10 dp at density 2.625 gives 26 px.
 */
fun Context.dip(value: Int): Int =
    (value * resources.displayMetrics.density).toInt()
fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()
fun Context.dip(value: Float): Int =
    (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int =
    context.dip(value)

fun View.dip(value: Float): Int =
    context.dip(value)

fun Fragment.dip(value: Int): Int =
    activity?.dip(value)!!

fun Fragment.dip(value: Float): Int =
    activity?.dip(value)!!

fun Int.getDp(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    Resources.getSystem().displayMetrics
).toInt()
