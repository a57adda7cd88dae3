/*
 * Turns a call failure into a value sent on a producer channel. A RioErrorResponse is rebuilt as a
 * RioResponse from its headers, code and raw body parsed as AvailableSlotsOutput, then sent as
 * Resource.Fail on callbackScope. Parse failures, other throwables and null go to ResponseHelper
 * with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AvailableSlotsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

//region FAILURE-CALLBACK
class AvailableSlotsFailureCallback(
    private val callbackScope: ProducerScope<Resource<RioResponse<AvailableSlotsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<AvailableSlotsOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when (e) {
            is RioErrorResponse -> {
                try {
                    val res = RioResponse(e.headers, e.code, parseResponse(AvailableSlotsOutput::class.java, e.rawBody))
                    // trySend does not suspend, and its result is not checked.
                    callbackScope.trySend(Resource.Fail(res))
                } catch (ex: Exception) {
                    ResponseHelper.sendExceptionError(ex, errorScope)
                }
            }

            else -> ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
//endregion
