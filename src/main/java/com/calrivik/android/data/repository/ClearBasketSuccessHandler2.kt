/*
 * Turns a successful cloud response into a RioResponse of headers, code and body and passes it to
 * ResponseHelper.sendSuccess with the producer scope. Because it is a function type, it can be
 * passed directly as a success callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ClearBasketOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class ClearBasketSuccessHandler(
    private val producerScope: ProducerScope<*>
) : (RioCloudSuccessResponse<ClearBasketOutput>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<ClearBasketOutput>) {
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, producerScope)
    }
}
