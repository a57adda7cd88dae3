/*
 * Routes an error from a gift card balance request. A RioErrorResponse has its raw body parsed as
 * CheckGiftCardBalanceOutput and is sent as Resource.Fail on scope. An exception during that step,
 * or any other throwable (null included), goes through ResponseHelper to errorScope instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends a parsed Rio error body as a failure; any other error is forwarded as is.
 */
internal class GiftCardBalanceErrorCallback(
    private val scope: ProducerScope<*>,
    private val errorScope: ProducerScope<*>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val result = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(CheckGiftCardBalanceOutput::class.java, e.rawBody)
                )
                // Erased generics make this cast unchecked, so trySend accepts the failure
                // whatever the scope's element type is.
                @Suppress("UNCHECKED_CAST")
                val channel = scope as ProducerScope<Any?>
                channel.trySend(Resource.Fail(result))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
