package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

/** Error callback: unwraps RioErrorResponse bodies and emits a Fail result, else an error resource. */
internal class OnlineOrderReturnErrorHandler(
    private val resultScope: kotlinx.coroutines.channels.ProducerScope<Resource<RioResponse<OnlineOrderReturnResponse>>>,
    private val errorScope: kotlinx.coroutines.channels.ProducerScope<Resource<RioResponse<OnlineOrderReturnResponse>>>,
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // A RioErrorResponse carries a server reply, so its body is parsed and sent as Fail on
        // resultScope; anything else, null included, goes to errorScope.
        when (throwable) {
            is RioErrorResponse -> {
                try {
                    val rioResponse = RioResponse(
                        throwable.headers,
                        throwable.code,
                        parseResponse(OnlineOrderReturnResponse::class.java, throwable.rawBody),
                    )
                    // trySend does not suspend, and if the channel cannot take the value it is
                    // dropped.
                    resultScope.trySend(Resource.Fail(rioResponse))
                } catch (e: Exception) {
                    ResponseHelper.sendExceptionError(e, errorScope)
                }
            }
            else -> ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
