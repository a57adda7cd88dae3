/*
 * Error callback that turns a failed cloud call into a message on a producer channel. A
 * RioErrorResponse is rebuilt as a Fail resource that carries its headers, its code and a body
 * parsed as BaseOutput. Parse failures, and every other throwable, go to ResponseHelper with the
 * second scope instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

internal class CraftgateCallErrorLambda(
    private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
    private val scope1: ProducerScope<Resource<RioResponse<BaseOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(it: Throwable?) {
        // A null throwable also lands in the else branch.
        if (it is RioErrorResponse) {
            try {
                scope.trySend(
                    Resource.Fail(
                        RioResponse<BaseOutput>(
                            headers = (it as RioErrorResponse).headers,
                            code = (it as RioErrorResponse).code,
                            body = BaseOutput::class.java.parseResponse(it.rawBody)
                        )
                    )
                )
            } catch (e: Exception) {
                // Reached when parsing the raw body, or building the response around it, throws.
                ResponseHelper.sendExceptionError(e, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(it, scope1)
        }
    }
}
