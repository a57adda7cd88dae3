package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AvailableReturnSlotsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * `onError` handler: parses a [RioErrorResponse] into a [Resource.Fail]
 * (falling back to the exception path on parse failure) or forwards other
 * throwables to the channel error path.
 */
@Suppress("FunctionName")
fun AvailableReturnSlotsErrorHandler(
    trySendScope: ProducerScope<Resource<RioResponse<AvailableReturnSlotsOutput?>>>,
    errorScope: ProducerScope<Resource<RioResponse<AvailableReturnSlotsOutput?>>>,
): (Throwable?) -> Unit = { e ->
    if (e is RioErrorResponse) {
        // If the raw error body fails to parse, it goes to the exception path instead of becoming
        // a Fail.
        try {
            val rioResponse = RioResponse(
                headers = e.headers,
                code = e.code,
                body = parseResponse(AvailableReturnSlotsOutput::class.java, e.rawBody),
            )
            // trySend does not suspend; if the channel cannot accept the value, this Fail is
            // dropped.
            trySendScope.trySend(Resource.Fail(rioResponse))
        } catch (e: Exception) {
            ResponseHelper.sendExceptionError(e, errorScope)
        }
    } else {
        // Null and any throwable other than RioErrorResponse take this path.
        ResponseHelper.sendThrowableError(e, errorScope)
    }
}
