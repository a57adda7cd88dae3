/*
 * Routes an error from the order-cancel call into one of two producer scopes. A RioErrorResponse
 * has its raw body parsed as OnlineOrderCancelResponse and is sent to scope as Resource.Fail,
 * carrying the error's headers and code. A failure while parsing goes to the helper with
 * errorScope instead, and so does any other throwable, null included.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class OnlineOrderCancelErrorCallback2(
    private val scope: ProducerScope<Resource<RioResponse<OnlineOrderCancelResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OnlineOrderCancelResponse>>>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        when (throwable) {
            is RioErrorResponse -> {
                try {
                    // trySend does not suspend, so it can be called from this plain, non-suspend
                    // callback.
                    scope.trySend(
                        Resource.Fail(
                            data = RioResponse(
                                headers = throwable.headers,
                                code = throwable.code,
                                body = parseResponse<OnlineOrderCancelResponse>(
                                    OnlineOrderCancelResponse::class.java,
                                    throwable.rawBody
                                )
                            )
                        )
                    )
                } catch (ex: Exception) {
                    // Only Exception is caught here. A malformed raw body becomes an error event
                    // instead of escaping the callback.
                    ResponseHelper.sendExceptionError(ex, errorScope)
                }
            }

            else -> {
                // A null throwable also lands here, because null never matches the is check.
                ResponseHelper.sendThrowableError(throwable, errorScope)
            }
        }
    }
}
