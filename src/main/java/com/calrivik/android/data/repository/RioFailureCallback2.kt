package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.ValidateOtpOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber

/**
 * Failure callback for the Rio API call in RioRepositoryImpl.validateOtp.
 *
 * - on [RioErrorResponse] it parses the raw body and sends [Resource.Fail] to [scope];
 * - a parse exception and any other throwable are both routed to [errorScope].
 */
internal class RioFailureCallback2(
    private val scope: ProducerScope<Resource<RioResponse<ValidateOtpOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<ValidateOtpOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // Only RioErrorResponse carries a raw body to parse; any other throwable, null included,
        // goes to errorScope.
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(ValidateOtpOutput::class.java, e.rawBody)
                )
                Timber.d("ValidadeOtp - FAIL")

                // trySend does not suspend, and its result is ignored, so a closed or full channel
                // drops this Fail.
                scope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                Timber.d("ValidadeOtp - ERROR")
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            Timber.d("ValidadeOtp - ERROR")
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
