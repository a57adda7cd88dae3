package com.calrivik.android.data.remote.model

import okhttp3.Headers

/**
 * Keeps headers and code even when body is null.
 */
class RioResponse<out T>(
    val headers: Headers,
    val code: Int,
    val body: T?,
)
