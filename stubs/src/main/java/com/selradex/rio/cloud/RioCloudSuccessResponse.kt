// Stand-in for the Rio SDK's success answer (com.selradex.rio.cloud.RioCloudSuccessResponse), which no registry serves.
package com.selradex.rio.cloud

import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import okhttp3.Headers
import retrofit2.Response

/** A successful answer of a cloud call: headers, status, the parsed body and the body's text. */
class RioCloudSuccessResponse<T>(
    val headers: Headers,
    val code: Int,
    val body: T,
    val rawBody: String? = null,
) {
    /** The parsed answer as [result] and the body's text as [body]. */
    constructor(statusCode: Int, headers: Headers, result: T, body: String?) : this(headers, statusCode, result, body)

    /** Headers as a map of names to a value ([Headers.toMap]) or to all values ([Headers.toMultimap]). */
    constructor(headers: Map<String, *>, code: Int, body: T) : this(RioErrorResponse.headersOf(headers), code, body)

    /** The answer of [response] with its body's text [body] parsed into [type]. */
    constructor(response: Response<*>, type: Type?, body: String?) :
        this(response.headers(), response.code(), parseResponse<T>(type, body), body)
}
