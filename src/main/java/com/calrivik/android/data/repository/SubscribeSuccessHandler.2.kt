package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.SubscribeResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Wraps a successful subscribe result in a RioResponse, keeping its headers, code and body, and
 * passes it to the producer through ResponseHelper.sendSuccess.
 */
internal class SubscribeSuccessHandler(
    private val scope: ProducerScope<Any?>,
) : (RioCloudSuccessResponse<SubscribeResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<SubscribeResponse>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body,
            ),
            scope,
        )
    }
}
