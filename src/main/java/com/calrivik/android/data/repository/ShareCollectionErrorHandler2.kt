/*
 * Routes a failed call's throwable to one of two producer scopes. An error response is parsed into
 * a ShareCollectionOutput and sent as a failed Resource on the result scope. A parse failure, or
 * any other throwable including null, goes to the error scope instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ShareCollectionOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ShareCollectionErrorHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<ShareCollectionOutput>>>,
    private val errorScope: ProducerScope<*>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val output = parseResponse(
                    ShareCollectionOutput::class.java,
                    throwable.rawBody
                )
                val result = RioResponse(throwable.headers, throwable.code, output)
                // trySend does not suspend; if the channel is closed or full, the result is
                // dropped rather than thrown.
                flowScope.trySend(Resource.Fail(result))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
