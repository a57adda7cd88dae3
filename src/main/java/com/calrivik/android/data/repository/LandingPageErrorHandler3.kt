/*
 * Error callback that parses a RioErrorResponse body as LandingPageResponse, named by its full
 * package, and sends it on scope as Resource.Fail with headers and code. Parse failures, and a
 * null or any other throwable, go to scope1, which accepts Any?.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class LandingPageErrorHandler3(
    private val scope: ProducerScope<Resource<RioResponse<com.calrivik.android.data.remote.model.output.superapp.LandingPageResponse>>>,
    private val scope1: ProducerScope<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                // All three fields come from the caught RioErrorResponse; only the body needs
                // parsing.
                val response = RioResponse(throwable.headers, throwable.code, parseResponse(com.calrivik.android.data.remote.model.output.superapp.LandingPageResponse::class.java, throwable.rawBody))
                scope.trySend(Resource.Fail(response))
            } catch (e: Exception) { ResponseHelper.sendExceptionError(e, scope1) }
        } else { ResponseHelper.sendThrowableError(throwable, scope1) }
    }
}
