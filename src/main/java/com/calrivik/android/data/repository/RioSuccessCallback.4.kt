package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.ValidateOtpOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber

/**
 * Success callback for the Rio API call in RioRepositoryImpl.validateOtp.
 *
 *  - wraps the raw Rio success response into a [RioResponse];
 *  - logs via Timber;
 *  - hands the response to [ResponseHelper.sendSuccess] for the collecting [scope].
 */
internal class RioSuccessCallback(
    private val scope: ProducerScope<Resource<ValidateOtpOutput>>
) : (RioCloudSuccessResponse<ValidateOtpOutput>) -> Unit {

    /**
     * The body arrives already parsed as ValidateOtpOutput; only the headers, code and body are
     * copied.
     */
    override fun invoke(res: RioCloudSuccessResponse<ValidateOtpOutput>) {
        val response = RioResponse(res.headers, res.code, res.body)
        Timber.d("ValidadeOtp - SUCCESS")

        // The send target is the scope given at construction.
        ResponseHelper.sendSuccess(response, scope)
    }
}
