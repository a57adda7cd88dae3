/*
 * Forwards a successful call to a producer channel. The headers, status code and already-typed
 * body are copied into a RioResponse, which ResponseHelper sends through scope; no parsing happens
 * here.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Success callback: body is already [PlusTokenResponse].
 */
internal class PlusTokenSuccessListener(
    private val scope: ProducerScope<Any>,
) : (RioCloudSuccessResponse<PlusTokenResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<PlusTokenResponse>) {
        val tmp = RioResponse(headers = res.headers, code = res.code, body = res.body)
        ResponseHelper.sendSuccess(tmp, scope)
    }
}
