/*
 * Copies a cloud success response's headers, code and parsed body into a RioResponse and hands it,
 * with the stored scope, to ResponseHelper.sendSuccess. The raw body text is not carried over.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SendOtpOutput
import com.calrivik.android.data.remote.model.Resource
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Handles successful Rio cloud function responses.
 */
class SendOtpSuccessHandler(
    private val scope: ProducerScope<Resource<SendOtpOutput>>
) : (RioCloudSuccessResponse<SendOtpOutput>) -> Unit {

    /**
     * Implementing the function type lets an instance be passed directly as a success callback,
     * for example as notifySuccess's onSuccess with SendOtpOutput.
     */
    override fun invoke(res: RioCloudSuccessResponse<SendOtpOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body
            ), scope
        )
    }
}
