/*
 * Routes a failure from a dashboard call to the matching channel, as the onError lambda in
 * launchDashboardCall does, but as a reusable function object. A RioErrorResponse becomes a Fail
 * carrying its headers, code and body parsed as GetDashboardOutput; anything else, null included,
 * goes to exceptionChannel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetDashboardOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class GetDashboardErrorHandler(
    private val errorChannel: ProducerScope<Resource<RioResponse<GetDashboardOutput>>>,
    private val exceptionChannel: ProducerScope<Resource<RioResponse<GetDashboardOutput>>>,
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        when (error) {
            is RioErrorResponse -> try {
                val rawBody = error.rawBody
                val rioResponse = RioResponse(
                    error.headers,
                    error.code,
                    parseResponse(GetDashboardOutput::class.java, rawBody),
                )
                errorChannel.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, exceptionChannel)
            }
            else -> ResponseHelper.sendThrowableError(error, exceptionChannel)
        }
    }
}
