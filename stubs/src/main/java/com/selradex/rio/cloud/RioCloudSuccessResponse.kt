// Stand-in for the Rio SDK's success answer (com.selradex.rio.cloud.RioCloudSuccessResponse), which no registry serves.
package com.selradex.rio.cloud

import okhttp3.Headers

/** A successful answer of a cloud call: headers, status, the parsed body and the body's text. */
class RioCloudSuccessResponse<T>(
    val headers: Headers,
    val code: Int,
    val body: T,
    val rawBody: String? = null,
) {
    /** The parsed answer as [result] and the body's text as [body]. */
    constructor(statusCode: Int, headers: Headers, result: T, body: String?) : this(headers, statusCode, result, body)
}
