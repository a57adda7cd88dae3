package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class OnlineOrderReturnErrorHandler(
    private val scope: ProducerScope<Resource.Fail<*>>,
    private val errorScope: ProducerScope<*>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Only server error responses become a Fail on scope; any other throwable, including null,
        // goes to errorScope.
        if (e is RioErrorResponse) {
            try {
                // An error body that cannot be parsed is sent to errorScope as an exception
                // instead of a Fail.
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(OnlineOrderReturnResponse::class.java, e.rawBody)
                )
                scope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
