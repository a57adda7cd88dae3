/*
 * Turns a failed remove-address call into a flow emission. A RioErrorResponse whose raw body
 * parses becomes Resource.Fail on resultScope. Any other throwable, and any exception while
 * building that result, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.RemoveAddressOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class OnRemoveAddressError(
    private val resultScope: ProducerScope<Resource<RioResponse<RemoveAddressOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<RemoveAddressOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Only a RioErrorResponse carries headers, code and a raw body to rebuild a response from.
        // A null e also takes the else branch.
        if (e is RioErrorResponse) {
            try {
                val response =
                    RioResponse(
                        e.headers,
                        e.code,
                        parseResponse(
                            RemoveAddressOutput::class.java,
                            e.rawBody
                        )
                    )
                // trySend does not suspend, so it can be called from this plain, non-suspending
                // invoke.
                resultScope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                // A failure while parsing the raw body reports the exception on errorScope instead
                // of sending a Fail result.
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
