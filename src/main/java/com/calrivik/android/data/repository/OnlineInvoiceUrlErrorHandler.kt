package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineInvoiceUrlsResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Handles a failed online invoice URL call:
 * - a [RioErrorResponse] has its raw body parsed into [OnlineInvoiceUrlsResponse] and is
 *   emitted as `Resource.Fail` to [flowScope]; a failure while doing so is reported via
 *   [ResponseHelper.sendExceptionError]
 * - any other throwable is reported via [ResponseHelper.sendThrowableError]
 */
private class OnlineInvoiceUrlErrorHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<OnlineInvoiceUrlsResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OnlineInvoiceUrlsResponse>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // Parsing rawBody inside the try sends a malformed error body to errorScope
                // instead of flowScope.
                val errResponse = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(OnlineInvoiceUrlsResponse::class.java, e.rawBody)
                )
                // trySend neither suspends nor throws on a full or closed channel, and its result
                // is not checked.
                flowScope.trySend(Resource.Fail(errResponse))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            // A null throwable also ends up here, because `is` is false for null.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
