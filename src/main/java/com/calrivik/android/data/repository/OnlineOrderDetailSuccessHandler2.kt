/*
 * A success callback that copies the headers, code and already-typed body from a cloud success
 * response into a RioResponse. It then hands that response and the producer scope to the shared
 * success helper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderDetailResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrderDetailSuccessHandler2(
    private val producerScope: ProducerScope<Any?>
) : (RioCloudSuccessResponse<OnlineOrderDetailResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<OnlineOrderDetailResponse>) {
        // No parsing happens here: res.body is used as delivered.
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, producerScope)
    }
}
