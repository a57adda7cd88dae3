/*
 * Routes a failed Rio call's throwable to one of two producer scopes. A RioErrorResponse whose raw
 * body parses as a list becomes Resource.Fail on producerScope. A parse exception, or any other
 * throwable including null, goes to ResponseHelper together with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

private class InstallmentErrorCallback(
    private val producerScope: ProducerScope<Resource<*>>,
    private val errorScope: ProducerScope<Resource<*>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val res = RioResponse<Any?>(
                    e.headers,
                    e.code,
                    parseResponse(MutableList::class.java, e.rawBody)
                )
                producerScope.trySend(Resource.Fail(res))
            } catch (e: Exception) {
                // Parsing errors from the raw error body land here, so a malformed body is still
                // reported through errorScope.
                ResponseHelper.sendExceptionError(e, errorScope)
            }

        } else
            ResponseHelper.sendThrowableError(e, errorScope)
    }
}
