/*
 * Routes a throwable from the gift card balance call to one of two flow scopes. A RioErrorResponse
 * has its headers, code and parsed raw body sent as Resource.Fail on the fail scope. Any other
 * throwable, including null, goes to the error scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class GiftCardBalanceErrorHandler(
    val failScope: ProducerScope<Resource<RioResponse<CheckGiftCardBalanceOutput>>>,
    val errorScope: ProducerScope<Resource<RioResponse<CheckGiftCardBalanceOutput>>>
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val errorResponse: RioErrorResponse = throwable
                val response = RioResponse(
                    errorResponse.headers,
                    errorResponse.code,
                    parseResponse(
                        CheckGiftCardBalanceOutput::class.java,
                        errorResponse.rawBody
                    )
                )
                // trySend does not suspend, so this works from a plain, non-suspending invoke.
                failScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(
                    e,
                    errorScope
                )
            }
        } else {
            ResponseHelper.sendThrowableError(
                throwable,
                errorScope
            )
        }
    }
}
