/*
 * Handles a successful OTP validation response. It copies the headers, status code and parsed body
 * into a RioResponse, logs success and passes the result to ResponseHelper together with
 * flowScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ValidateOtpOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse

import kotlinx.coroutines.channels.ProducerScope

import timber.log.Timber

class ValidateOtpSuccessHandler(
    private val flowScope: ProducerScope<Any?>
) : (RioCloudSuccessResponse<ValidateOtpOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<ValidateOtpOutput>) {
        // Only the parsed body is carried over, not the raw body text.
        val response = RioResponse(res.headers, res.code, res.body)
        Timber.d("ValidadeOtp - SUCCESS")
        ResponseHelper.sendSuccess(response, flowScope)
    }
}
