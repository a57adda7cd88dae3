/*
 * Handles a successful return-request image upload. It copies the cloud response's headers, status
 * code and typed body into a RioResponse and hands it to ResponseHelper, which sends it through
 * the given producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImagesResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class UploadReturnRequestSuccessCallback(
    private val producerScope: ProducerScope<*>
) :
    (RioCloudSuccessResponse<UploadReturnRequestImagesResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<UploadReturnRequestImagesResponse>) {
        val response =
            RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, producerScope)
    }
}
