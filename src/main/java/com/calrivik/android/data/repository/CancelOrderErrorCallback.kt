/*
 * Turns a failed cancel-order call into a Resource on a producer channel: a RioErrorResponse has
 * its raw body parsed into CancelOrderOutput and goes to scope as Resource.Fail. Parse errors and
 * other throwables go through ResponseHelper to flowScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CancelOrderErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<CancelOrderOutput?>>>,
    private val flowScope: ProducerScope<Resource<RioResponse<CancelOrderOutput?>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Only a RioErrorResponse has headers, a code and a raw body to rebuild from; a null e
        // takes the else branch.
        if (e is RioErrorResponse) {
            try {
                val errorFlow = RioResponse(e.headers, e.code, parseResponse(CancelOrderOutput::class.java, e.rawBody))
                scope.trySend(Resource.Fail(errorFlow))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, flowScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, flowScope)
        }
    }
}
