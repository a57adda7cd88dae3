/*
 * Turns an error from the call into a Resource. A RioErrorResponse is parsed into a RioResponse
 * and sent as Fail to scope. Parse failures and other throwables go to errorScope through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.RemoveAddressOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class RemoveAddressErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<RemoveAddressOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<RemoveAddressOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(e.headers, e.code, parseResponse(RemoveAddressOutput::class.java, e.rawBody))
                // trySend does not suspend. If the channel refuses the element, it is dropped and
                // no exception is thrown.
                scope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
