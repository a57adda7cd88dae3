package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Passes a successful cloud response, as headers, code and body, to the producer scope through
 * ResponseHelper.sendSuccess.
 */
internal class SuccessResponseSender(
    private val producerScope: ProducerScope<*>,
) : (com.selradex.rio.cloud.RioCloudSuccessResponse<BaseOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<BaseOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            producerScope,
        )
    }
}
