/*
 * Takes a cloud object, stores it on the shared RioClient and subscribes to its public state. Each
 * state update has its rawBody logged, parsed by Gson into OnlineOrderSubscribeOutput and sent to
 * scope as Resource.Success, with empty headers and a fixed code of 200. Parse exceptions and
 * subscription errors go to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlineOrderSubscribeOutput
import com.calrivik.android.data.util.RioClient
import com.google.gson.Gson
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.Headers
import timber.log.Timber

class EOrderSubscribeCloudObject(
    private val rioClient: RioClient,
    private val scope: ProducerScope<Resource<RioResponse<OnlineOrderSubscribeOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OnlineOrderSubscribeOutput>>>,
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        // The subscription below reads the object back through this field, so this assignment has
        // to come first.
        rioClient.cloudObject = cloudObject

        rioClient.cloudObject!!.public.subscribe(
            { state -> val s = state.rawBody
                Timber.tag("online_checkout").i("response : $s")
                try {
                    scope.trySend(
                        Resource.Success(
                            RioResponse(
                                Headers.headersOf(),
                                200,
                                Gson().fromJson(s, OnlineOrderSubscribeOutput::class.java)
                            )
                        )
                    )
                } catch (e: Exception) {
                    // Malformed JSON makes Gson throw, so the error goes to errorScope and no
                    // Success is sent for that update.
                    ResponseHelper.sendExceptionError(e, errorScope)
                }
            },
            { e -> ResponseHelper.sendThrowableError(e, errorScope) }
        )

    }
}
