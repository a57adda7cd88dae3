package com.calrivik.android.data.remote.model

import okhttp3.Headers

/**
 * Keeps headers and code even when body is null.
 */
class RioResponse<out T>(
    val headers: Headers,
    val code: Int,
    val body: T?,
) {
    /** Headers as a map of names to a value or to all values (Headers.toMap / toMultimap). */
    constructor(headers: Map<String, *>, code: Int, body: T?) : this(
        Headers.Builder().apply {
            headers.forEach { (name, value) ->
                (value as? Iterable<*> ?: listOf(value)).forEach { if (it != null) add(name, it.toString()) }
            }
        }.build(),
        code,
        body,
    )
}
