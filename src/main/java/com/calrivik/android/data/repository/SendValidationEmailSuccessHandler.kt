/*
 * Turns a successful Rio cloud result into a RioResponse that keeps its headers, status code and
 * BaseOutput body, then emits it on the producer scope through ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class SendValidationEmailSuccessHandler(
    private val scope: ProducerScope<Any?>
) : Function1<RioCloudSuccessResponse<BaseOutput>, Unit> {
    override fun invoke(res: RioCloudSuccessResponse<BaseOutput>) {
        val response = RioResponse(
            res.headers,
            res.code,
            res.body
        )
        ResponseHelper.sendSuccess(response, scope)
    }
}
