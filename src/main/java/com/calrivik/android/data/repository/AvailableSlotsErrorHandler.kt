/*
 * Routes a failed call's throwable into producer scopes: an error response whose raw body parses
 * is sent as Resource.Fail on scope, and any other case goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AvailableSlotsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class AvailableSlotsErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<AvailableSlotsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<AvailableSlotsOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // Headers and code come straight from the error, and only the body is parsed;
                // anything that parsing throws is caught below and reported on errorScope instead.
                val res = RioResponse(e.headers, e.code, parseResponse(AvailableSlotsOutput::class.java, e.rawBody))
                scope.trySend(Resource.Fail(res))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            // A null e also lands here, because null never passes the is check.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
