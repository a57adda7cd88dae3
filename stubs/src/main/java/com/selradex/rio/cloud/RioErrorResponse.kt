// Stand-in for the Rio SDK's error answer (com.selradex.rio.cloud.RioErrorResponse), which no registry serves.
package com.selradex.rio.cloud

import com.google.gson.JsonParser
import okhttp3.Headers
import retrofit2.Response

/**
 * A failed answer of a cloud call: headers, status and the error body's text. Its message is the one its caller
 * gives, else the server's own words (the body's friendly message, or its text when it is no JSON object).
 */
class RioErrorResponse(
    val headers: Headers,
    val code: Int,
    val rawBody: String? = null,
    message: String? = null,
) : Exception(message ?: wordsOf(rawBody)) {

    /** Reads (and so consumes) the response's error body. */
    constructor(response: Response<*>) : this(response.headers(), response.code(), response.errorBody()?.string())

    /** Headers as a map of names to a value ([Headers.toMap]) or to all values ([Headers.toMultimap]). */
    constructor(headers: Map<String, *>, code: Int, rawBody: String?) : this(headersOf(headers), code, rawBody)

    constructor(statusCode: Int, body: String?, headers: Headers) : this(headers, statusCode, body)

    /** A status with its message (or the body's text) and the error body, when there is one. */
    constructor(code: Int, message: String?, rawBody: String?, headers: Headers) : this(headers, code, rawBody ?: message, message)

    /** The answer's headers, its body's text and its error body's text; the error body is kept when there is one. */
    constructor(code: Int, headers: Map<String, *>, body: String?, errorBody: String?) :
        this(headersOf(headers), code, errorBody ?: body)

    internal companion object {
        fun wordsOf(body: String?): String? = runCatching {
            val answer = JsonParser.parseString(body).asJsonObject
            (answer.getAsJsonObject("_friendlyMessage") ?: answer).get("message")?.asString
        }.getOrElse { body }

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
