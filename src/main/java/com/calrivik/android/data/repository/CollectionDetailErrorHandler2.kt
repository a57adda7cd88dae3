/*
 * Converts a failed collection-detail call into a Resource on one of two producer channels, so it
 * can serve as a call's error callback; it never rethrows, and all parse failures are reported as
 * well.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

internal class CollectionDetailErrorHandler2(
    private val producerScope: ProducerScope<Resource<RioResponse<CollectionOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CollectionOutput>>>
) : ((Throwable?) -> Unit) {

    override fun invoke(e: Throwable?) {
        // Error responses carry a raw body that is parsed as CollectionOutput and sent as Fail on
        // producerScope, while other throwables go to errorScope.
        if (e is RioErrorResponse) {
            // If rawBody cannot be parsed as CollectionOutput, the exception goes to errorScope
            // instead of a Fail.
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(CollectionOutput::class.java, e.rawBody)
                )
                // trySend never suspends and its result is ignored, so a closed or full channel
                // drops this Fail.
                producerScope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            // A null e also takes this path.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
