/*
 * Turns a failed GetMasterPassToken call into a value on a producer channel. When the throwable is
 * a RioErrorResponse, its raw body is parsed and wrapped with the response headers and code, then
 * sent as Resource.Fail on scope. Parse failures and all other throwables go to scope1 through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetMasterPassTokenOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * GetMasterPassToken hata callback'ini işleyen sınıf.
 *
 * Hata yanıtını parse eder, [Resource.Fail] olarak coroutine scope'a gönderir.
 */
class MasterPassTokenErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<GetMasterPassTokenOutput>>>,
    private val scope1: ProducerScope<Resource<RioResponse<GetMasterPassTokenOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(exception: Throwable?) {
        if (exception is RioErrorResponse) {
            try {
                val body = parseResponse(GetMasterPassTokenOutput::class.java, exception.rawBody)
                val output = RioResponse(exception.headers, exception.code, body)

                scope.trySend(Resource.Fail(output))
            } catch (e: Exception) {
                // Reached when parseResponse or RioResponse construction throws, so a malformed
                // error body still yields an error on scope1.
                ResponseHelper.sendExceptionError(e, scope1)
            }
        } else {
            // A null exception also lands here, because the `is` check is false for null.
            ResponseHelper.sendThrowableError(exception, scope1)
        }
    }
}
