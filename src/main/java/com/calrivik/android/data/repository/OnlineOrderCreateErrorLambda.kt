package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCreateReturnIdResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Kotlin function type'ı olan `(Throwable?) -> Unit` arayüzünü uygular (Java'daki Function1<Throwable?, Unit>).
 * `invoke` metodu, Rio hata yanıtı alınca [RioResponse] + [Resource.Fail] üretip [callbackScope] üzerinden
 * trySend ile iletir; ayrıştırma istisnası ve diğer hatalar [callbackScope1] üzerinden iletilir.
 */
internal class OnlineOrderCreateErrorLambda(
    private val callbackScope: ProducerScope<Resource<RioResponse<OnlineOrderCreateReturnIdResponse>>>,
    private val callbackScope1: ProducerScope<Resource<RioResponse<OnlineOrderCreateReturnIdResponse>>>,
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // Only RioErrorResponse carries a code, headers and raw body, so only it can become a
        // Resource.Fail with a parsed body.
        if (throwable is RioErrorResponse) {
            try {
                val code = throwable.code
                val body = parseResponse(
                    OnlineOrderCreateReturnIdResponse::class.java,
                    throwable.rawBody,
                )
                val errorResponse = RioResponse(throwable.headers, code, body)
                // trySend does not suspend, and its result is ignored, so a closed channel drops
                // this value.
                callbackScope.trySend(Resource.Fail(errorResponse))
                return
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, callbackScope1)
                return
            }
        }
        // A null or any other throwable is sent here.
        ResponseHelper.sendThrowableError(throwable, callbackScope1)
    }
}
