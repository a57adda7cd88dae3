/*
 * Copies headers, code and the already parsed OnlineOrderReturnUploadImageResponse body from a
 * successful response into a RioResponse, and passes it with flowScope to
 * ResponseHelper.sendSuccess. No parsing happens here, because the body arrives typed.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnUploadImageResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards a successful Rio call response into the callback flow.
 */
class RioSuccessCallback2(private val flowScope: ProducerScope<Any?>) :
    (RioCloudSuccessResponse<OnlineOrderReturnUploadImageResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<OnlineOrderReturnUploadImageResponse>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), flowScope)
    }
}
