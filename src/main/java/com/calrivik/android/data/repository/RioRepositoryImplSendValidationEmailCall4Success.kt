/*
 * Success callback that copies the headers, code and parsed body of a cloud response into a
 * RioResponse. It hands that response, with the producer scope, to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class RioRepositoryImplSendValidationEmailCall4Success(
    private val scope: ProducerScope<Any?>,
) : (RioCloudSuccessResponse<BaseOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<BaseOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                res.headers,
                res.code,
                res.body
            ),
            scope
        )
    }
}
