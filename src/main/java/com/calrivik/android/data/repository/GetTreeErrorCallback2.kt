/*
 * Error callback for a request returning GetTreeOutput. A RioErrorResponse becomes Resource.Fail
 * on thisRun3 with its headers, its code and its parsed body. Any other throwable, null included,
 * goes to thisRun4.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetTreeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class GetTreeErrorCallback2(
    private val thisRun3: ProducerScope<Resource<RioResponse<GetTreeOutput>>>,
    private val thisRun4: ProducerScope<Resource<RioResponse<GetTreeOutput>>>,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            try {
                val response = RioResponse(
                    headers = error.headers,
                    code = error.code,
                    body = parseResponse(GetTreeOutput::class.java, error.rawBody),
                )
                thisRun3.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                // A parse failure is reported on thisRun4 through sendExceptionError, so thisRun3
                // only gets a Fail whose body parsed.
                ResponseHelper.sendExceptionError(e, thisRun4)
            }
        } else {
            ResponseHelper.sendThrowableError(error, thisRun4)
        }
    }
}
