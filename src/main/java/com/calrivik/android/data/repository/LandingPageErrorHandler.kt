/*
 * Turns a failed landing-page request into a Resource sent into a producer channel. A
 * RioErrorResponse keeps its headers and code, its raw body is parsed into a LandingPageResponse,
 * and the result goes to flowScope as Resource.Fail. If parsing throws an Exception, or the
 * throwable is another kind or null, ResponseHelper reports it on errorScope instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.LandingPageResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class LandingPageErrorHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<LandingPageResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<LandingPageResponse>>>
) : Function1<Throwable?, Unit> {

    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            // Server-side errors still carry a body that is parsed and sent as a failed resource
            try {
                val response = RioResponse(
                    headers = throwable.headers,
                    code = throwable.code,
                    body = parseResponse(
                        LandingPageResponse::class.java,
                        throwable.rawBody
                    )
                )

                // trySend does not suspend, and its result is ignored here.
                flowScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else ResponseHelper.sendThrowableError(throwable, errorScope)
    }

}
