/*
 * Sends a failed home page request into a flow producer. A RioErrorResponse has its raw body
 * parsed as GetHomePageOutput and is sent on the first scope as a Fail resource. A parse failure,
 * or any other throwable, goes through ResponseHelper on the second scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetHomePageOutput
import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.channels.ProducerScope

internal class RioRepositoryImplGetHomeErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<GetHomePageOutput>>>,
    private val scope1: ProducerScope<Resource<RioResponse<GetHomePageOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Only RioErrorResponse carries headers, a code and a raw body to parse, so any other
        // type, including null, takes the else branch.
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    com.selradex.rio.util.parseResponse(
                        GetHomePageOutput::class.java,
                        e.rawBody
                    )
                )
                scope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(e, scope1)
        }
    }
}
