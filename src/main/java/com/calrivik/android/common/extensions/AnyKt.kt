package com.calrivik.android.common.extensions

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf

fun Any?.isNotNull(): Boolean = this != null

fun Any?.isNull(): Boolean = this == null

fun Boolean?.orFalse(): Boolean = this ?: false

/** Runs [block] on the main thread after [delayMillis]. */
fun handler(delayMillis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delayMillis)
}

/** The analytics payload as a bundle; null values are left out, JSON content goes as its text. */
fun Map<String, Any?>.payloadToBundle(): Bundle =
    bundleOf(*filterValues { it != null }.mapValues { (it.value as? org.json.JSONArray)?.toString() ?: it.value }.toList().toTypedArray())
