/*
 * Routes a web-home failure. A Rio error response becomes a Resource.Fail on responseScope, with
 * its error body parsed as GetWebHome. Anything else goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetWebHome
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class WebHomeErrorCallback3(
    private val responseScope: ProducerScope<Resource<RioResponse<GetWebHome>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetWebHome>>>,
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // The negated check handles non-Rio and null throwables first; in the else branch
        // throwable is smart-cast to RioErrorResponse.
        if (throwable !is RioErrorResponse) {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        } else {
            // Parsing can throw on an unexpected error body; that case is reported on errorScope.
            try {
                val rioResponse = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(
                        GetWebHome::class.java,
                        throwable.rawBody
                    )
                )
                // trySend does not suspend, so it can be called from this non-suspending callback.
                responseScope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        }
    }
}
