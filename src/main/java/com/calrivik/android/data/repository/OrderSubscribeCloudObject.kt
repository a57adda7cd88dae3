/*
 * Takes a cloud object, stores it on the shared RioClient and subscribes to its public state,
 * giving OrderSubscribeOutput results. Each update is logged and its rawBody is parsed by Gson.
 * The result goes to scope as Resource.Success, with empty headers and a fixed code of 200. Parse
 * exceptions and subscription errors go to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OrderSubscribeOutput
import com.calrivik.android.data.util.RioClient
import com.google.gson.Gson
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.Headers
import timber.log.Timber

class OrderSubscribeCloudObject(
    private val rioClient: RioClient,
    private val scope: ProducerScope<Resource<RioResponse<OrderSubscribeOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OrderSubscribeOutput>>>,
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        // The subscribe call below reads the object back through this field, so it must be set
        // first.
        rioClient.cloudObject = cloudObject

        rioClient.cloudObject!!.public.subscribe(
            { s ->
                Timber.tag("online_checkout").i("response : $s")
                // The log line prints the whole state object, but only s.rawBody is parsed; a
                // parse exception lands in the catch below.
                try {
                    scope.trySend(
                        Resource.Success(
                            RioResponse(
                                Headers.headersOf(),
                                200,
                                Gson().fromJson(s.rawBody, OrderSubscribeOutput::class.java)
                            )
                        )
                    )
                } catch (e: Exception) {
                    ResponseHelper.sendExceptionError(e, errorScope)
                }
            },
            { e -> ResponseHelper.sendThrowableError(e, errorScope) }
        )

    }
}
