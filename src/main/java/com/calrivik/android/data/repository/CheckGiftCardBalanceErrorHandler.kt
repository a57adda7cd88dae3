/*
 * Turns a failure from the gift card balance call into a channel message: error responses are
 * parsed and sent as Resource.Fail, while other throwables and parse failures are passed to
 * ResponseHelper with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CheckGiftCardBalanceErrorHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<CheckGiftCardBalanceOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CheckGiftCardBalanceOutput>>>
) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Anything that is not a RioErrorResponse, null included, goes to errorScope as a plain
        // error.
        if (throwable !is RioErrorResponse) {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        } else {
            try {
                // The raw error body is parsed into the output type, so the failure carries the
                // headers, the status code and the parsed data.
                val methodOutputData =
                    parseResponse(CheckGiftCardBalanceOutput::class.java, throwable.rawBody)
                val response = RioResponse(throwable.headers, throwable.code, methodOutputData)
                flowScope.trySend(Resource.Fail(response))
            } catch (exception: Exception) {
                // If the error body cannot be parsed, the parse exception is reported instead of
                // the response.
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        }
    }
}
