/*
 * Turns a successful image-upload response into a RioResponse and passes it to
 * ResponseHelper.sendSuccess together with the producer scope. Because the class is a Function1,
 * an instance can stand wherever a success function is expected.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImagesResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Callback for a successful Rio cloud response; forwards it to the flow's [scope].
 */
internal class SuccessResponseCallback5(
    private val scope: ProducerScope<Resource<UploadReturnRequestImagesResponse>>
) : Function1<RioCloudSuccessResponse<UploadReturnRequestImagesResponse>, Unit> {
    override fun invoke(res: RioCloudSuccessResponse<UploadReturnRequestImagesResponse>) {
        // Only headers, code and the parsed body are copied; the raw body string is not passed on.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
