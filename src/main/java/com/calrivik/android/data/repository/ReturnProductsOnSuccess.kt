/*
 * Wraps a Rio cloud success result as a RioResponse and passes it to ResponseHelper.sendSuccess
 * with the producer scope given at construction.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Success callback of the returnProducts flow.
 *
 * Sends a successful RioResponse to the Flow producer scope.
 */
internal class ReturnProductsOnSuccess(
    private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>
) : (RioCloudSuccessResponse<BaseOutput>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<BaseOutput>) {
        // Positional arguments must follow RioResponse's order of headers, code and body, the
        // names the error callback uses.
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, scope)
    }
}
