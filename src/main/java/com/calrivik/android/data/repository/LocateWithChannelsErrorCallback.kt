/*
 * Turns a failure from the call into channel output. A RioErrorResponse becomes a Resource.Fail on
 * resourceScope, holding its headers, its code and its parsed body. Every other throwable, null
 * included, and any parse failure go to errorScope through ResponseHelper. Its type matches the
 * onError parameter of launchLocateWithChannelsCall.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.LocateWithChannelsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class LocateWithChannelsErrorCallback(
    private val resourceScope: ProducerScope<Resource<RioResponse<LocateWithChannelsOutput>>>,
    private val errorScope: ProducerScope<*>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val body = parseResponse(LocateWithChannelsOutput::class.java, e.rawBody)
                val response = RioResponse(e.headers, e.code, body)
                // trySend does not suspend, so it can be called from this plain, non-suspending
                // invoke.
                resourceScope.trySend(Resource.Fail(response))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
