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

/** The analytics payload as a bundle; null values are left out, JSON values (e.g. fb_content) go as their text. */
fun Map<String, Any?>.payloadToBundle(): Bundle =
    bundleOf(*filterValues { it != null }.mapValues { (_, v) -> if (v is org.json.JSONArray || v is org.json.JSONObject) v.toString() else v }.toList().toTypedArray())
