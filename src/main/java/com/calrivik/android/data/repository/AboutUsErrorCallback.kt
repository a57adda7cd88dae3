/*
 * Turns a failure from the About Us call into a message on the producer scopes. A RioErrorResponse
 * has its raw body parsed as GetAboutUsOutput and is sent on scope as a Resource.Fail that carries
 * its headers and code. Any other throwable goes to scope1 as a throwable error, and so does null,
 * because null fails the is-check.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetAboutUsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

private class AboutUsErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<GetAboutUsOutput?>>>,
    private val scope1: ProducerScope<Resource<RioResponse<GetAboutUsOutput?>>>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable !is RioErrorResponse) {
            // Handle other types of exceptions
            ResponseHelper.sendThrowableError(throwable, scope1)
            return
        }
        try {
            val rioErrorResponse = throwable
            val headers = rioErrorResponse.headers
            val code = rioErrorResponse.code
            val rioBody = rioErrorResponse.rawBody

            val parsedResult = parseResponse(GetAboutUsOutput::class.java, rioBody)

            val response = RioResponse(headers, code, parsedResult)

            // trySend does not suspend, and its result is not checked here.
            scope.trySend(Resource.Fail(response))

        } catch (t: Exception) {
            // If parsing or building the response throws, the error goes to scope1 instead.
            ResponseHelper.sendExceptionError(t, scope1)
        }
    }
}
