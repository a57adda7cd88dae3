/*
 * Turns a failed getInvoiceUrl call into an error on a producer channel. A RioErrorResponse has
 * its raw body parsed into GetInvoiceUrlOutput and is sent as Resource.Fail. Any other throwable,
 * or an exception while parsing, goes to ResponseHelper with the second scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetInvoiceUrlOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Handles a failed getInvoiceUrl call.
 */
class InvoiceUrlErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<GetInvoiceUrlOutput?>>>,
    private val scope1: ProducerScope<Resource<RioResponse<GetInvoiceUrlOutput?>>>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Only a RioErrorResponse carries the headers, code and raw body needed to rebuild a
        // RioResponse.
        if (throwable is RioErrorResponse) {
            try {
                val errorResponse = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(GetInvoiceUrlOutput::class.java, throwable.rawBody)
                )
                scope.trySend(Resource.Fail(errorResponse))
            } catch (throwable: Exception) {
                // A parse failure is reported through scope1 rather than scope.
                ResponseHelper.sendExceptionError(throwable, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, scope1)
        }
    }
}
