/*
 * Copies a successful Rio response's headers, status code and already parsed body into a
 * RioResponse. It then hands that to ResponseHelper.sendSuccess along with the producer scope
 * given at construction.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckPlusPointBalanceOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class CheckPlusPointBalanceSuccessCallback(
    private val scope: ProducerScope<*>
) : (RioCloudSuccessResponse<CheckPlusPointBalanceOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<CheckPlusPointBalanceOutput>) {
        // No parsing happens here, so res.body is passed on exactly as it arrived.
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, scope)
    }
}
