/*
 * Adapts a successful SDK response to the flow: its headers, code and parsed body are wrapped in a
 * RioResponse and handed with the producer scope to ResponseHelper.sendSuccess; its type matches
 * the onSuccess callback of callWithRetry.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards a successful SDK call to the flow as a [RioResponse].
 */
internal class SuccessResponseSender(
    private val scope: ProducerScope<Resource<BaseOutput>>,
) : (RioCloudSuccessResponse<BaseOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<BaseOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
