/*
 * Error callback for a request returning LandingPageResponse. A RioErrorResponse has its raw body
 * parsed and is sent on resourceScope as Resource.Fail with the original headers and code. A null
 * or other throwable goes to errorScope through ResponseHelper, as does any exception thrown while
 * parsing or sending.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.LandingPageResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class LandingPageErrorHandler2(
    private val resourceScope: ProducerScope<Resource<RioResponse<LandingPageResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<LandingPageResponse>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // Parsing runs inside the argument list, so if it throws nothing is sent on
                // resourceScope.
                resourceScope.trySend(
                    Resource.Fail(
                        RioResponse(
                            e.headers,
                            e.code,
                            parseResponse(LandingPageResponse::class.java, e.rawBody)
                        )
                    )
                )
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
