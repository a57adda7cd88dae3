/*
 * A RioErrorResponse's raw body is parsed into AutoCompleteOutput and sent to flow as
 * Resource.Fail, together with the original headers and code. A failed parse, or any other
 * throwable including null, is passed with flow1 to ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AutoCompleteOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class AutoCompleteErrorHandler4(private val flow: ProducerScope<Resource<RioResponse<AutoCompleteOutput?>>>, private val flow1: ProducerScope<*>) :
    (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        if (t is RioErrorResponse) {
            try {
                val response = RioResponse(
                    t.headers, t.code,
                    parseResponse(AutoCompleteOutput::class.java, (t).rawBody)
                )

                // The nullable output type of flow lets a body that parses to null pass through.
                flow.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, flow1)
            }
        } else
            ResponseHelper.sendThrowableError(t, flow1)
    }
}
