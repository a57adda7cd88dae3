/*
 * Turns an error from a coupons request into channel output. A RioErrorResponse has its raw body
 * parsed as GetCouponsOutput and is sent as Resource.Fail on scope. Any other throwable, including
 * null, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetCouponsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class CouponsErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<GetCouponsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetCouponsOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Only RioErrorResponse carries the headers, code and raw body needed to rebuild a
        // RioResponse.
        if (e is RioErrorResponse) {
            try {
                val res = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(
                        GetCouponsOutput::class.java, e.rawBody
                    )
                )
                // trySend does not suspend, so invoke can run from a plain non-suspending
                // callback.
                scope.trySend(Resource.Fail(res))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
