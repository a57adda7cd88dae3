package com.calrivik.android.common.extensions

import java.security.MessageDigest

/** The MD5 hash of the text as 32 lower-case hex digits. */
fun String.getMd5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }
