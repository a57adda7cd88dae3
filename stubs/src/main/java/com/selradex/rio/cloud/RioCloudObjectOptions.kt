// Stand-in for the Rio SDK's cloud object options (com.selradex.rio.cloud.RioCloudObjectOptions), which no registry serves.
package com.selradex.rio.cloud

import com.selradex.rio.util.RioHttpMethod

/**
 * Which cloud object to get: its class and instance (a new instance when [instanceId] is null), with
 * the method, query, body and HTTP method of the request that gets or creates it; [userParams] go with
 * every request to the object, [params] with the request that gets it; [getToken] makes sure the session's token is
 * fresh before it is got, and [useLocal] asks the server for the instance it already holds.
 */
class RioCloudObjectOptions(
    val classId: String? = null,
    val instanceId: String? = null,
    val method: String? = null,
    headers: Map<String, String>? = null,
    val queryString: Map<String, Any?>? = null,
    val body: Any? = null,
    val httpMethod: RioHttpMethod? = null,
    val ignoreAuth: Boolean = false,
    val optimized: Boolean = false,
    val userParams: Map<String, Any?>? = null,
    val params: Map<String, Any?>? = null,
    val useLocal: Boolean = false,
    val getToken: Boolean = false,
) {
    @Volatile
    internal var headerMap: Map<String, String>? = headers

    fun setHeaders(headers: Map<String, String>?) {
        headerMap = headers?.toMap()
    }
}
