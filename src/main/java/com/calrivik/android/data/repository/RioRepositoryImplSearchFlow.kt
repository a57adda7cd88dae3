/*
 * Runs a product search as a cold flow. It builds GET parameters for the "search" cloud method and
 * makes the call through a cloud object cached on storeClient, fetching it first when the client
 * has none. The success and error callbacks push results into the callbackFlow's channel from
 * outside a coroutine. The flow stays open until the collector cancels.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetSearchOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.RioHttpMethod
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

private fun RioRepositoryImpl.searchFlow(
    query: String,
    field: String,
    startIndex: Int,
    limit: Int,
    cacheForDuration: Int?,
    stockStatus: String?
): Flow<Resource<RioResponse<GetSearchOutput>>> = callbackFlow {
    val params = mutableMapOf<String, Any?>()
    // For example, query "shoe", field "name", startIndex 20, limit 10 and stockStatus "inStock"
    // give filters [{value: shoe, field: name}], channel, from 20, limit 10 and stockStatus, with
    // no cacheForDuration key.
    params["filters"] = arrayOf(
        mapOf(
            "value" to query,
            "field" to field
        )
    )
    params["channel"] = Session.channel
    params["from"] = startIndex
    params["limit"] = limit
    // The optional keys are left out entirely rather than sent as null.
    if (cacheForDuration.isNotNull()) params["cacheForDuration"] = cacheForDuration
    if (stockStatus.isNotNull()) params["stockStatus"] = stockStatus
    val client = storeClient
    val options = RioCallMethodOptions("search", RioHttpMethod.GET, params)
    // this is the callbackFlow's producer scope, so the results go to this flow's collector.
    val onSuccess: (RioCloudSuccessResponse<GetSearchOutput>) -> Unit = { response ->
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = response.headers,
                code = response.code,
                body = response.body
            ),
            this
        )
    }
    // A RioErrorResponse becomes a typed failure, with the error body parsed as GetSearchOutput.
    // Parse exceptions and any other throwable are reported as generic errors.
    val onError: (Throwable?) -> Unit = { error ->
        if (error is RioErrorResponse) {
            try {
                val response = RioResponse(
                    headers = error.headers,
                    code = error.code,
                    body = parseResponse(GetSearchOutput::class.java, error.rawBody)
                )
                trySend(Resource.Fail(response))
            } catch (err: Exception) {
                ResponseHelper.sendExceptionError(err, this)
            }
        } else {
            ResponseHelper.sendThrowableError(error, this)
        }
    }
    // Without a cached cloud object, fetch it first and then make the call
    client.cloudObject?.call<GetSearchOutput>(options, onSuccess, onError)
        ?: client.rio.getCloudObject(
            ResponseHelper.getHeaderCloudOptions(client),
            { cloudObject ->
                client.cloudObject = cloudObject
                // The fetched object was stored on the client first, so the next search takes the
                // direct path.
                cloudObject.call<GetSearchOutput>(options, onSuccess, onError)
            },
            onError
        )
    // awaitClose suspends until the channel closes or the collector cancels. callbackFlow requires
    // this call, otherwise the builder would finish straight away.
    awaitClose {
        this.cancel()
    }
}
