package com.calrivik.android.common.extensions

import android.graphics.Paint
import android.widget.TextView

/** Draws a line through the text, e.g. an old price. */
fun TextView.setStrikeLine() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
