/*
 * Turns a failed gift card balance call into an emission on one of two channels. A
 * RioErrorResponse's raw body is parsed as CheckGiftCardBalanceOutput and sent as Resource.Fail on
 * scope. Anything else is handed to ResponseHelper together with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.channels.ProducerScope

// Sends a parsed failure for Rio errors, otherwise reports the throwable to the callback flow.
private class RioRepositoryImplGiftCardErrorCallback<T>(
    private val scope: ProducerScope<Resource<RioResponse<CheckGiftCardBalanceOutput>>>,
    private val errorScope: ProducerScope<*>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                scope.trySend(
                    Resource.Fail(
                        RioResponse(
                            e.headers,
                            e.code,
                            com.selradex.rio.util.parseResponse(CheckGiftCardBalanceOutput::class.java, e.rawBody)
                        )
                    )
                )
            } catch (ex: Exception) {
                // If parsing or sending throws, the exception goes to errorScope instead of scope.
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            // A null e also ends up here, because null fails the is-check.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
