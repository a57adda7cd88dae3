/*
 * Routes a failed call's throwable to one of two producer scopes. A RioErrorResponse becomes a
 * Resource.Fail on resultScope, carrying its headers, status code and a body parsed as
 * GeneralInfoResponse. Any other error, null included, goes to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GeneralInfoResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CloudObjectErrorLambda(
    private val resultScope: ProducerScope<Resource<*>>,
    private val errorScope: ProducerScope<Resource<*>>
) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    error.headers, error.code,
                    parseResponse(GeneralInfoResponse::class.java, error.rawBody)
                )
                // trySend does not suspend, so this can run from a plain callback. Its result is
                // not checked.
                resultScope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                // If the raw body cannot be parsed, the parse exception goes to errorScope instead
                // of a Fail result.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
