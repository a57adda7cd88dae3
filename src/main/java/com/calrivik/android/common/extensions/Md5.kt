package com.calrivik.android.common.extensions

/** The MD5 hash of [text] (see [String.getMd5]). */
fun getMd5(text: String): String = text.getMd5()
