// Stand-in for the Rio SDK's method call options (com.selradex.rio.cloud.RioCallMethodOptions), which no registry serves.
package com.selradex.rio.cloud

import com.selradex.rio.service.RioRetryConfig
import com.selradex.rio.util.RioHttpMethod
import java.lang.reflect.Type

/**
 * One call of a cloud object's method: its name, HTTP method, body and query, the retry settings and
 * the type its answer is parsed into.
 */
class RioCallMethodOptions(
    val method: String,
    val httpMethod: RioHttpMethod = RioHttpMethod.POST,
    val body: Any? = null,
    headers: Map<String, String>? = null,
    val queryString: Map<String, Any?>? = null,
    var retry: RioRetryConfig? = null,
    var type: Type? = null,
) {
    @Volatile
    internal var headerMap: Map<String, String>? = headers

    fun setHeaders(headers: Map<String, String>?) {
        headerMap = headers?.toMap()
    }
}
