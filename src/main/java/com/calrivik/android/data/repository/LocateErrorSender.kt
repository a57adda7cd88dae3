/*
 * Turns a failure from a locate call into a failed Resource for a callbackFlow. A RioErrorResponse
 * has its raw body parsed as LocateWithChannelsOutput and is sent as Resource.Fail to the first
 * scope. A parse exception, or any other throwable including null, goes to ResponseHelper with the
 * second scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.LocateWithChannelsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class LocateErrorSender(
    private val scope: ProducerScope<Resource<RioResponse<LocateWithChannelsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<LocateWithChannelsOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val errorResponse = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(LocateWithChannelsOutput::class.java, e.rawBody)
                )
                // trySend does not suspend, and its result is not checked here.
                scope.trySend(Resource.Fail(errorResponse))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
