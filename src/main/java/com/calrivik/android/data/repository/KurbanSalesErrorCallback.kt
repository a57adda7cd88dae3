/*
 * Turns a failed Rio call into a Resource sent on a producer channel. A RioErrorResponse has its
 * raw body parsed and is sent on scope as a Fail carrying the headers and code. Parse failures and
 * all other throwables go to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanSalesInfoResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Callback invoked on a failed Rio RPC call.
 */
class KurbanSalesErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<GetKurbanSalesInfoResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetKurbanSalesInfoResponse>>>,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // Only RioErrorResponse carries headers, a code and a raw body to rebuild a typed response
        // from.
        if (e is RioErrorResponse) {
            try {
                val data = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(
                        GetKurbanSalesInfoResponse::class.java,
                        e.rawBody
                    )
                )
                // trySend does not suspend; if the channel cannot take the value it returns a
                // failed result instead of throwing, and that result is ignored here.
                scope.trySend(Resource.Fail(data))
            } catch (ex: Exception) {
                // Parsing the raw body can throw; the exception is then reported on errorScope
                // instead of a Fail.
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            // Covers a null throwable as well as any non-Rio exception.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
