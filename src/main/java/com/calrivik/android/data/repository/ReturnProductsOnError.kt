package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Error callback of the returnProducts flow.
 *
 * Parses the raw error body as BaseOutput via parseResponse utility and
 * sends the result to the Flow producer scope as a failure.
 */
internal class ReturnProductsOnError(
    private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<BaseOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // Only a RioErrorResponse carries a raw body to parse; any other throwable, null included,
        // is handed to sendThrowableError on errorScope.
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = parseResponse(BaseOutput::class.java, e.rawBody)
                )
                // A parsed error body goes to scope, not errorScope; trySend does not suspend, so
                // it works inside this plain callback.
                scope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                // A failure while parsing the error body is reported on errorScope instead.
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
