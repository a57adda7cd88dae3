/*
 * Repacks a successful ReturnResponse call's headers, code and body into a RioResponse and passes
 * it with scope to ResponseHelper.sendSuccess. The scope's element type is non-null Any.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ReturnResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class SuccessCallback5(private val scope: ProducerScope<Any>) :
    (RioCloudSuccessResponse<ReturnResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<ReturnResponse>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
