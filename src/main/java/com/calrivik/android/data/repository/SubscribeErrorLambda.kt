/*
 * Turns a throwable into a subscribe failure on a producer scope. A RioErrorResponse has its raw
 * body parsed as SubscribeResponse and is sent, with its headers and code, as Resource.Fail on the
 * first scope. If parsing fails, or the throwable is null or of any other type, the error goes to
 * the second scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.SubscribeResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class SubscribeErrorLambda(
    private val scope: ProducerScope<Resource<RioResponse<SubscribeResponse>>>,
    private val scope1: ProducerScope<*>
) : kotlin.jvm.functions.Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        when (throwable) {
            is RioErrorResponse -> {
                try {
                    val responseBody = throwable.rawBody
                    val rioResponse = parseResponse(SubscribeResponse::class.java, responseBody)
                    val response = RioResponse(throwable.headers, throwable.code, rioResponse)
                    // trySend does not suspend, and if the channel is closed or full the failed
                    // send result is ignored, so the Fail value is lost.
                    scope.trySend(Resource.Fail(response))
                } catch (e: Exception) {
                    ResponseHelper.sendExceptionError(e, scope1)
                }
            }
            else -> {
                ResponseHelper.sendThrowableError(throwable, scope1)
            }
        }
    }
}
