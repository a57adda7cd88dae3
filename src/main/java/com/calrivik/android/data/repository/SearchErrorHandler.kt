/*
 * Turns a (Throwable?) -> Unit failure, the same shape as searchCall's onError, into channel
 * output. A RioErrorResponse whose raw body parses as GetSearchOutput goes to scope as
 * Resource.Fail. Parse failures and every other throwable go to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetSearchOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class SearchErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<GetSearchOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetSearchOutput>>>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Only RioErrorResponse carries headers, a code and a raw body, so null and any other
        // throwable take the else branch.
        if (e is RioErrorResponse) {
            try {
                val data = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = parseResponse(GetSearchOutput::class.java, e.rawBody)
                )

                scope.trySend(Resource.Fail(data))
            } catch (exp: Exception) {
                ResponseHelper.sendExceptionError(e = exp, scope = errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e = e, scope = errorScope)
        }
    }
}
