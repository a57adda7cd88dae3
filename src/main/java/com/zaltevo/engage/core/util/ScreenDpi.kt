package com.zaltevo.engage.core.util

import android.content.Context

/** The screen density of the device in dots per inch. */
fun Context.screenDpi(): Int = resources.displayMetrics.densityDpi
