/*
 * Error callback that turns a RioErrorResponse into a failed Resource on the result channel. Every
 * other throwable, including null, is routed to the error scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetIdentityInfoResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/** RioRepositoryImpl.getIdentityInfo içindeki call'un hata geri çağrısı. */
internal class IdentityInfoErrorLambda(
    private val channelScope: ProducerScope<Resource<RioResponse<GetIdentityInfoResponse>>>,
    private val errorScope: ProducerScope<Any?>,
) : Function1<Throwable?, Unit> {

    override operator fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // This keeps the error's headers and code and parses its raw body as
                // GetIdentityInfoResponse. If parsing fails, the error goes to errorScope instead
                // of the result channel.
                val d = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = parseResponse(GetIdentityInfoResponse::class.java, e.rawBody),
                )
                // trySend does not suspend and its result is ignored, so the Fail value is dropped
                // if the channel cannot accept it.
                channelScope.trySend(Resource.Fail(d))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
