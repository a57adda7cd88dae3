/*
 * Turns a failed home-sliders request into a message on one of two producer channels. A
 * RioErrorResponse has its raw body parsed as GetHomeSlidersPageOutput and is sent to scope as a
 * Resource.Fail carrying headers and code. Any exception while parsing or wrapping, and any other
 * throwable, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetHomeSlidersPageOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class HomeSlidersErrorHandler(
    private val scope: ProducerScope<Resource<*>?>,
    private val errorScope: ProducerScope<Resource<*>?>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response =
                    RioResponse(
                        e.headers,
                        e.code,
                        parseResponse(
                            GetHomeSlidersPageOutput::class.java,
                            e.rawBody
                        ) as GetHomeSlidersPageOutput?
                    )

                // trySend does not suspend, so it can be called from this plain callback.
                scope.trySend(Resource.Fail<RioResponse<*>>(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // A null e also lands here, since an is-check never matches null.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
