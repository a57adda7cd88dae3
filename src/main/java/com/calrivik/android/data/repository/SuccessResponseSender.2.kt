package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetProductBySkuOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/** Forwards a successful cloud response into the flow. */
internal class SuccessResponseSender(private val flowScope: ProducerScope<Any?>) :
    (RioCloudSuccessResponse<GetProductBySkuOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetProductBySkuOutput>) {
        // The headers, status code and parsed body are copied into a RioResponse before being
        // sent.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), flowScope)
    }
}
