// Stand-in for the Rio SDK's error answer (com.selradex.rio.cloud.RioErrorResponse), which no registry serves.
package com.selradex.rio.cloud

import okhttp3.Headers
import retrofit2.Response

/** A failed answer of a cloud call: headers, status and the error body's text. */
class RioErrorResponse(
    val headers: Headers,
    val code: Int,
    val rawBody: String? = null,
) : Exception("Rio cloud call failed with status $code: $rawBody") {

    /** Reads (and so consumes) the response's error body. */
    constructor(response: Response<*>) : this(response.headers(), response.code(), response.errorBody()?.string())

    /** Headers as a map of names to a value ([Headers.toMap]) or to all values ([Headers.toMultimap]). */
    constructor(headers: Map<String, *>, code: Int, rawBody: String?) : this(headersOf(headers), code, rawBody)

    constructor(statusCode: Int, body: String?, headers: Headers) : this(headers, statusCode, body)

    /** A status with its message (or the body's text) and the error body, when there is one. */
    constructor(code: Int, message: String?, rawBody: String?, headers: Headers) : this(headers, code, rawBody ?: message)

    /** The answer's headers, its body's text and its error body's text; the error body is kept when there is one. */
    constructor(code: Int, headers: Map<String, *>, body: String?, errorBody: String?) :
        this(headersOf(headers), code, errorBody ?: body)

    internal companion object {
        fun headersOf(map: Map<String, *>): Headers {
            val builder = Headers.Builder()
            map.forEach { (name, value) ->
                when (value) {
                    is Iterable<*> -> value.forEach { if (it != null) builder.add(name, it.toString()) }
                    null -> Unit
                    else -> builder.add(name, value.toString())
                }
            }
            return builder.build()
        }
    }
}
