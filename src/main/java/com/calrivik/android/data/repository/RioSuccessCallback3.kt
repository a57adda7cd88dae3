/*
 * Success callback for calls whose body is a BaseOutput. It repacks the headers, code and parsed
 * body into a RioResponse and leaves delivery to scope to ResponseHelper.sendSuccess. The body is
 * passed through without being checked.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class RioSuccessCallback3(
    private val scope: ProducerScope<Any?>,
) : (RioCloudSuccessResponse<BaseOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<BaseOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body,
            ),
            scope,
        )
    }
}
