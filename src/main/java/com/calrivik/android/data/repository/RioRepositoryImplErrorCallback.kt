/*
 * Builds the error callback for AddCourierNoteOutput results. A RioErrorResponse becomes a Fail
 * resource on producerScope, with its raw body parsed as AddCourierNoteOutput. Any other
 * throwable, or an exception raised while building or sending that Fail, goes to errorScope
 * through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AddCourierNoteOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal fun errorCallback(
    producerScope: ProducerScope<Resource<RioResponse<AddCourierNoteOutput>>>,
    errorScope: ProducerScope<Resource<RioResponse<AddCourierNoteOutput>>>
) : (Throwable?) -> Unit = {
    if(it is RioErrorResponse) {
        // Any exception from parsing or sending is caught here and goes to errorScope instead of
        // producerScope.
        try {
            producerScope.trySend(Resource.Fail(RioResponse(
                it.headers,
                it.code,
                  parseResponse(AddCourierNoteOutput::class.java, it.rawBody)
            )))
        } catch (e: Exception) {
            ResponseHelper.sendExceptionError(e, errorScope)
        }
    } else {
        // A null throwable is not a RioErrorResponse, so it also ends up here.
        ResponseHelper.sendThrowableError(it, errorScope)
    }
}
