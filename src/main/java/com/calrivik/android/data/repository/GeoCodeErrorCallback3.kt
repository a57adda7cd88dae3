/*
 * Error callback declared as Function1, so it fits wherever a (Throwable?) -> Unit is expected. A
 * RioErrorResponse body is parsed as GeoCodeOutput and sent on scope as Resource.Fail with the
 * server's headers and code. A null or any other throwable goes to scope3.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GeoCodeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class GeoCodeErrorCallback3(
    private val scope: ProducerScope<Resource<RioResponse<GeoCodeOutput>>>,
    private val scope3: ProducerScope<Resource<RioResponse<GeoCodeOutput>>>
) : Function1<Throwable?, Unit> {
    override fun invoke(_e: Throwable?) {
        when (_e) {
            is RioErrorResponse -> {
                try {
                    val result = RioResponse(
                        _e.headers,
                        _e.code,
                        parseResponse(
                            GeoCodeOutput::class.java,
                            _e.rawBody
                        )
                    )
                    scope.trySend(Resource.Fail(result))
                } catch (e1: Exception) {
                    // Exceptions from parsing or from trySend land here and are reported on
                    // scope3, so scope receives a Fail only when the body parsed.
                    ResponseHelper.sendExceptionError(e1, scope3)
                }
            }

            else -> {
                ResponseHelper.sendThrowableError(_e, scope3)
            }
        }
    }
}
