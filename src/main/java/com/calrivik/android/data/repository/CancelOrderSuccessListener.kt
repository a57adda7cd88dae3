/*
 * Builds the onSuccess callback for the cancel order flow. It repackages each success result's
 * headers, code and body as a RioResponse and hands it with the producer scope to
 * ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal fun cancelOrderSuccessListener(scope: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>): (RioCloudSuccessResponse<CancelOrderOutput>) -> Unit {
    return { result ->
        ResponseHelper.sendSuccess(
            RioResponse(result.headers, result.code, result.body),
            scope
        )
    }
}
