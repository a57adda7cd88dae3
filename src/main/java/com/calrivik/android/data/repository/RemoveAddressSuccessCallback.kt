/*
 * Adapts the cloud call's success callback to a channel by wrapping each response's headers, code
 * and body in a RioResponse and passing it to ResponseHelper.sendSuccess with the producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.RemoveAddressOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class RemoveAddressSuccessCallback(
    private val scope: ProducerScope<Resource<RemoveAddressOutput>>,
) : (RioCloudSuccessResponse<RemoveAddressOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<RemoveAddressOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
