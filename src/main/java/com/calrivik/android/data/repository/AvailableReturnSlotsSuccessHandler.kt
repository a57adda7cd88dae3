package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AvailableReturnSlotsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * `onSuccess` handler: re-wraps the SDK response and hands it to
 * [ResponseHelper.sendSuccess] together with the producer scope.
 */
@Suppress("FunctionName")
fun AvailableReturnSlotsSuccessHandler(
    producerScope: ProducerScope<Resource<RioResponse<AvailableReturnSlotsOutput?>>>,
): (RioCloudSuccessResponse<AvailableReturnSlotsOutput>) -> Unit = { res ->
    ResponseHelper.sendSuccess(
        RioResponse(
            headers = res.headers,
            code = res.code,
            body = res.body,
        ),
        producerScope,
    )
}
