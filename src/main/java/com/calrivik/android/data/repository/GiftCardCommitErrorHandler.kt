/*
 * Serves as a throwable callback: it turns a RioErrorResponse into a failed RioResponse on the
 * response channel, and it routes other throwables and parse failures to the error channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class GiftCardCommitErrorHandler(
    private val responseScope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
    private val errorScope: ProducerScope<*>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                // The raw error text is parsed into BaseOutput inside the try, so a malformed body
                // ends up in the catch.
                val converted = RioResponse<BaseOutput>(
                    headers = throwable.headers,
                    code = throwable.code,
                    body = parseResponse(BaseOutput::class.java, throwable.rawBody)
                )
                responseScope.trySend(Resource.Fail(converted))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // A null throwable also takes this branch, because null is never a RioErrorResponse.
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
