/*
 * Handles a newly created cloud object. It stores the object on the shared RioClient, turns the
 * instance's response into an OrderResponse, and sends Resource.Success with an EOrderOutput
 * carrying that response and the instance id. Any exception during the conversion is sent to
 * errorScope through ResponseHelper. The client assignment runs before the try, so the object
 * stays stored even when the conversion fails.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.common.extensions.gson
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.EOrderOutput
import com.calrivik.android.data.remote.model.output.OrderResponse
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.Headers

class CreateEOrderCloudObjectHandler(
    private val client: RioClient,
    private val successScope: ProducerScope<Resource<RioResponse<EOrderOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<EOrderOutput>>>
) : (RioCloudObject) -> Unit {
    override fun invoke(createdCloudObject: RioCloudObject) {
        client.cloudObject = createdCloudObject

        try {
            val client = this.client.cloudObject!!
            val instanceId = createdCloudObject.instance?.instanceId

            val rioResponse = RioResponse(
                Headers.headersOf(),
                code = 200,
                body = createdCloudObject.instance?.response?.let {
                    // Serializing to JSON and parsing it back converts whatever object the
                    // instance holds into an OrderResponse, using the type from the token. If the
                    // instance or its response is null, the body is null and Success is still
                    // sent.
                    gson.fromJson<OrderResponse>(
                        gson.toJson(it),
                        CreateOrderCloudObjectTypeToken().type
                    )
                }
            )
            // The empty headers and code 200 are fixed here and do not come from a server reply.
            successScope.trySend(
                Resource.Success(
                    data = RioResponse(
                        rioResponse.headers,
                        rioResponse.code,
                        EOrderOutput(
                            response = rioResponse.body,
                            instanceId = instanceId
                        )
                    )
                )
            )
        } catch (e: Exception) {
            ResponseHelper.sendExceptionError(e, errorScope)
        }
    }
}
