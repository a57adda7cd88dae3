/*
 * Maps a delete-account failure onto channel messages. A RioErrorResponse has its raw body parsed
 * as BaseOutput and is sent unchanged as Resource.Fail on successScope. Other throwables,
 * including null, and any exception during parsing go to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class DeleteAccountErrorHandler(
    private val successScope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<BaseOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            try {
                val errorResponse = RioResponse(
                    error.headers,
                    error.code,
                    parseResponse(BaseOutput::class.java, error.rawBody) as BaseOutput?
                )
                // trySend does not suspend; if the channel is closed, the Fail is dropped
                // silently.
                successScope.trySend(Resource.Fail(errorResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
