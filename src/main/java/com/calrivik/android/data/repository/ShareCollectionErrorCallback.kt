/*
 * Turns a failure from the shareCollection call into a flow emission. A RioErrorResponse becomes a
 * Fail resource on one channel, carrying its headers, its code and its parsed body. Any other
 * throwable, or a failure to parse, goes through ResponseHelper to a second error channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.ShareCollectionOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Error callback for shareCollection.
 * Cloud errors are parsed and sent as a failed resource; anything else is reported as an error.
 */
internal class ShareCollectionErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<ShareCollectionOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<ShareCollectionOutput>>>,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // Only cloud errors carry a raw body worth parsing, so null and every other throwable fall
        // to the else branch.
        if (e is RioErrorResponse) {
            try {
                val response =
                    parseResponse(ShareCollectionOutput::class.java, e.rawBody)
                // trySend does not suspend, so it can be called from this plain, non-suspending
                // callback.
                scope.trySend(
                    Resource.Fail(
                        data = RioResponse(
                            headers = e.headers,
                            code = e.code,
                            body = response
                        )
                    )
                )
            } catch (parsingException: Exception) {
                ResponseHelper.sendExceptionError(parsingException, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
