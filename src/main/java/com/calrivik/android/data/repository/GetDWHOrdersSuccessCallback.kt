/*
 * Wraps the headers, status code and body of a successful DWH orders response in a RioResponse and
 * hands it, with the stored producer scope, to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetDWHOrdersOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class GetDWHOrdersSuccessCallback(private val producerScope: ProducerScope<*>): (RioCloudSuccessResponse<GetDWHOrdersOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetDWHOrdersOutput>) {
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, producerScope)
    }
}
