/*
 * Sends a cloud call and delivers exactly one outcome, to onSuccess or onError, on a main-side
 * context. Each attempt checks the token and then executes the call. Thrown errors, null responses
 * and non-570 failures end the loop at once. A 570 response is retried after a delay that grows by
 * the retry rate each time, until the configured count is reached.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetOrdersOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun retryCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Throwable?) -> Unit,
    onSuccess: (RioResponse<GetOrdersOutput>) -> Unit
) {
    // The first wait is the configured retry delay scaled once by the rate; later waits are
    // multiplied by the rate again.
    var currentDelay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val retryCount = ResponseHelper.getRetryCount(callOptions)
    // The range is inclusive, so a count of 2 allows up to three attempts (i = 0, 1, 2).
    for (i in 0..retryCount) {
        ResponseHelper.logInt(i, "RioCloudObject.call current try count: ", RioLogger)
        // runCatching keeps exceptions from the token check or from exec out of the try block
        // below, and these failures are never retried.
        val invokeResult = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL, RioServiceParam(
                    cloudObject.options,
                    callOptions
                )
            )
        }
        if (invokeResult.exceptionOrNull() != null) {
            // onError runs in whatever context logAndGetMain returns after it logs the message.
            withContext(
                ResponseHelper.logAndGetMain(
                    "RioCloudObject.call exception: ",
                    invokeResult.exceptionOrNull()?.message,
                    RioLogger
                )
            ) {
                onError(invokeResult.exceptionOrNull())
            }
            return
        }
        try {
            val response = invokeResult.getOrNull()
            if (response == null) {
                withContext(Dispatchers.Main) {
                    onError(null)
                }
                return
            }
            if (response.isSuccessful) {
                // The parse type falls back to GetOrdersOutput when the options give none.
                val type: Type = callOptions.type
                    ?: GetOrdersOutput::class.java
                // The body is read before switching to Main, so the stream is consumed on the
                // calling dispatcher.
                val body = response.body()?.string()
                withContext(Dispatchers.Main) {
                    onSuccess(
                        RioResponse(
                            response.headers(),
                            response.code(),
                            parseResponse(type, body)
                        )
                    )
                }
                return
            }
            // only status 570 is retried
            if (response.code() != 570) {
                withContext(Dispatchers.Main) {
                    onError(
                        RioErrorResponse(
                            response.headers(),
                            response.code(),
                            response.errorBody()?.string()
                        )
                    )
                }
                return
            }
            // On the final allowed attempt the 570 error is reported instead of waiting again.
            if (i == callOptions.retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $i and return exception")
                withContext(Dispatchers.Main) {
                    onError(
                        RioErrorResponse(
                            response.headers(),
                            response.code(),
                            response.errorBody()?.string()
                        )
                    )
                }
                return
            }
            RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
            delay(currentDelay)
            // For example, with a first wait of 1000 ms and a rate of 2, the waits are 1000 ms and
            // then 2000 ms.
            currentDelay = (currentDelay * callOptions.retry!!.rate).toLong()
        } catch (e: Exception) {
            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                onError(e)
            }
            return
        }
    }
}
