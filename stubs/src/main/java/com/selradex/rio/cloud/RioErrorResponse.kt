// Stand-in for the Rio SDK's error answer (com.selradex.rio.cloud.RioErrorResponse), which no registry serves.
package com.selradex.rio.cloud

import okhttp3.Headers
import retrofit2.Response

/** A failed answer of a cloud call: headers, status and the error body's text. */
class RioErrorResponse(
    val headers: Headers,
    val code: Int,
    val rawBody: String?,
) : Exception("Rio cloud call failed with status $code: $rawBody") {

    /** Reads (and so consumes) the response's error body. */
    constructor(response: Response<*>) : this(response.headers(), response.code(), response.errorBody()?.string())
}
