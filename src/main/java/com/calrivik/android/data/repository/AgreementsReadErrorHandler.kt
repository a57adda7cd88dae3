/*
 * Routes a failure callback's throwable to one of two producer channels. A RioErrorResponse whose
 * raw body parses goes to the result scope as Resource.Fail. A parse failure, and any other
 * throwable (null included), goes to the error scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class AgreementsReadErrorHandler(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>
) : ((Throwable?) -> Unit)
{
    override fun invoke(e: Throwable?)
    {
        if (e is RioErrorResponse)
        {
            try
            {
                // The body is parsed as Any, so no response type is assumed; a parse exception
                // goes to the catch below instead of the result scope.
                val response = RioResponse(e.headers, e.code, parseResponse(Any::class.java, e.rawBody))
                scope.trySend(Resource.Fail(response))
            }
            catch (ex: Exception)
            {
                // The raw error body could not be parsed
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        }
        else
        {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
