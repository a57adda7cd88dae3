/*
 * Adapts a successful cloud response into a RioResponse with its headers, code and body, and
 * forwards it to the producer scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

private class RioSuccessListener(
    private val scope: ProducerScope<Any?>
) : (RioCloudSuccessResponse<Any?>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<Any?>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
