// Stand-in for the Rio SDK's cloud object request (com.selradex.rio.service.cloud.RioCloudRequestManager), which no registry serves.
package com.selradex.rio.service.cloud

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selradex.rio.Rio
import com.selradex.rio.cloud.RioCloudInstance
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudObjectOptions
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager

/** Gets or creates a cloud object instance on the server (blocking; callers run it off the main thread). */
object RioCloudRequestManager {
    @JvmStatic
    fun exec(action: RioActions, options: RioCloudObjectOptions): Any? {
        require(action == RioActions.GET_CLOUD_OBJECT) { "RioCloudRequestManager handles $action only through RioCloudServiceImp" }
        val rio = Rio.require()
        if (!options.ignoreAuth || options.getToken) TokenManager.checkToken()
        val payload = RioRequests.objectPayload(rio, options)
        val response = rio.transport.post("instance", payload, RioRequests.headers(rio, options, null))
        if (!response.isSuccessful) throw RioErrorResponse(response)
        val text = response.body()?.string() ?: return null
        val json = JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val instanceId = json.get("instanceId")?.takeUnless { it.isJsonNull }?.asString
        val data = json.get("response")?.let { com.google.gson.Gson().fromJson(it, Any::class.java) }
        return RioCloudObject(RioCloudObjectOptions(
            classId = options.classId,
            instanceId = instanceId ?: options.instanceId,
            headers = options.headerMap,
            ignoreAuth = options.ignoreAuth,
            optimized = options.optimized,
            userParams = options.userParams,
            params = options.params,
            useLocal = options.useLocal,
            getToken = options.getToken,
        ), RioCloudInstance(instanceId, data))
    }
}

/** How requests to the cloud are written and sent (used by the SDK's own classes). */
object RioRequests {
    /** Sends one method call ([RioCloudServiceImp.exec]). */
    @JvmStatic
    fun call(param: com.selradex.rio.cloud.RioServiceParam): retrofit2.Response<okhttp3.ResponseBody> {
        val rio = Rio.require()
        val objectOptions = param.functionOptions
        val call = param.callOptions ?: throw IllegalArgumentException("no method to call")
        val payload = JsonObject().apply {
            addProperty("classId", objectOptions?.classId)
            addProperty("instanceId", objectOptions?.instanceId)
            addProperty("method", call.method)
            addProperty("httpMethod", call.httpMethod.name)
            // A GET call has no body: a map given in its place is its query.
            val getQuery = call.httpMethod == com.selradex.rio.util.RioHttpMethod.GET && call.queryString == null
            add("queryString", rio.transport.toJsonTree(if (getQuery) call.body else call.queryString))
            add("body", rio.transport.toJsonTree(if (getQuery) null else call.body))
            add("userParams", rio.transport.toJsonTree(objectOptions?.userParams))
            addProperty("culture", rio.culture)
        }
        return rio.transport.post("call", payload, headers(rio, objectOptions, call))
    }

    internal fun objectPayload(rio: Rio, options: RioCloudObjectOptions) = JsonObject().apply {
        addProperty("classId", options.classId)
        addProperty("instanceId", options.instanceId)
        addProperty("method", options.method)
        addProperty("httpMethod", options.httpMethod?.name)
        add("queryString", rio.transport.toJsonTree(options.queryString))
        add("body", rio.transport.toJsonTree(options.body))
        add("userParams", rio.transport.toJsonTree(options.userParams))
        add("params", rio.transport.toJsonTree(options.params))
        addProperty("useLocal", options.useLocal)
        addProperty("culture", rio.culture)
    }

    internal fun headers(rio: Rio, objectOptions: RioCloudObjectOptions?, callOptions: com.selradex.rio.cloud.RioCallMethodOptions?): Map<String, String> {
        val headers = LinkedHashMap<String, String>()
        objectOptions?.headerMap?.let { headers.putAll(it) }
        callOptions?.headerMap?.let { headers.putAll(it) }
        if (objectOptions?.ignoreAuth != true) headers.putAll(rio.session.authHeaders())
        return headers
    }
}
