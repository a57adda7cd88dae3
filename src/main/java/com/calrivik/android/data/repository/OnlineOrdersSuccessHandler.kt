/*
 * Wraps a successful online-orders response's headers, code and body in a RioResponse and hands
 * it, with producerScope, to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrdersResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrdersSuccessHandler(
    private val producerScope: ProducerScope<Resource<*>>
) : (RioCloudSuccessResponse<OnlineOrdersResponse>) -> Unit {

    override fun invoke(response: RioCloudSuccessResponse<OnlineOrdersResponse>) {
        // These arguments are positional, in the same headers, code, body order that the error
        // handler names explicitly.
        val rioResponse = RioResponse(response.headers, response.code, response.body)
        ResponseHelper.sendSuccess(rioResponse, producerScope)
    }
}
