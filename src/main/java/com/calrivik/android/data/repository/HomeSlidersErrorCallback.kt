/*
 * Turns a failed home-sliders call into channel events. A RioErrorResponse has its raw body parsed
 * into GetHomeSlidersPageOutput and is sent as Resource.Fail on scope. Parse failures and every
 * other throwable, null included, go to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetHomeSlidersPageOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class HomeSlidersErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<GetHomeSlidersPageOutput>>>,
    private val errorScope: ProducerScope<Resource<Nothing>?>,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val t = parseResponse(GetHomeSlidersPageOutput::class.java, e.rawBody)
                val response = RioResponse(e.headers, e.code, t)
                // trySend does not suspend; if the channel is closed or full, the Fail result is
                // dropped rather than thrown.
                scope.trySend(Resource.Fail(response))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
