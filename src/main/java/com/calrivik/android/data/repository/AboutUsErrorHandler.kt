/*
 * Turns a failure callback's throwable into an emission on one of two producer scopes: a
 * RioErrorResponse has its raw body parsed as GetAboutUsOutput and is sent as a Fail on
 * resultScope, while anything else, including null, goes to ResponseHelper with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetAboutUsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class AboutUsErrorHandler constructor(
    private val resultScope: ProducerScope<Resource<RioResponse<GetAboutUsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetAboutUsOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            // If parsing rawBody throws, the exception goes to errorScope instead of resultScope.
            try {
                val these = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(GetAboutUsOutput::class.java, throwable.rawBody)
                )
                // trySend does not suspend inside this plain callback, and a closed or full
                // channel yields a failed result rather than throwing.
                resultScope.trySend(Resource.Fail(these))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
