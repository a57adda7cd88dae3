/*
 * Runs one Rio cloud CALL for contract permissions and retries it while the server answers with
 * status 570, scaling the wait before each new try. Each outcome that reaches a callback is
 * delivered once, through onSuccess or onError, on Dispatchers.Main or on the context that
 * ResponseHelper returns, and execute then returns. The retry count, the starting delay and the
 * rate come from callOptions.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

class ContractPermissionsRetryCall (
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Throwable?) -> Unit)?,
    private val onSuccess: ((RioCloudSuccessResponse<GetContractPermissionsOutput>) -> Unit)?
) {

    suspend fun execute() {
        // The first wait is the configured retry delay scaled by ResponseHelper.scaleByRetryRate,
        // then truncated to whole milliseconds.
        var delayTime = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
        val retryCount = ResponseHelper.getRetryCount(callOptions)
        // A negative retry count ends the call before any request is made, and neither callback
        // runs.
        if (retryCount < 0) return

        var currentTry = 0
        while (true) {
            ResponseHelper.logWithCount(currentTry, "RioCloudObject.call current try count: ", RioLogger)
            // The token check is inside runCatching, so a failing check takes the same error path
            // as a failed request.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
            }
            if (!result.isSuccess) {
                val ex = result.exceptionOrNull()
                withContext(ResponseHelper.logMessageAndGetMain("RioCloudObject.call exception: ", ex?.message, RioLogger)) {
                    onError?.invoke(ex)
                }
                return
            }

            try {
                val response = result.getOrNull()
                if (response == null) {
                    withContext(Dispatchers.Main) {
                        onError?.let { it(null) }
                    }
                    return
                }

                if (response.isSuccessful) {
                    // When callOptions.type is set, it replaces the default output class used to
                    // parse the body.
                    val type: Type = callOptions.type ?: GetContractPermissionsOutput::class.java
                    val text = response.body()?.string()
                    withContext(Dispatchers.Main) {
                        onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(type, text)))
                    }
                    return
                }

                // Only status 570 is retried; any other failure is reported at once
                if (response.code() != 570) {
                    withContext(Dispatchers.Main) {
                        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                    }
                    return
                }
                val retry = callOptions.retry
                // The !! throws when callOptions.retry is null, and the catch below reports that
                // exception through onError.
                if (currentTry == retry!!.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                    withContext(Dispatchers.Main) {
                        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                    }
                    return
                }
                RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                delay(delayTime)
                // Example: a 1000 ms starting delay with rate 1.5 gives waits of 1000, 1500 and
                // 2250 ms.
                delayTime = (delayTime.toDouble() * callOptions.retry!!.rate).toLong()
                // This compares against the count from ResponseHelper.getRetryCount, not
                // retry.count, and returns after the wait without calling either callback.
                if (currentTry == retryCount) return
            } catch (ex: Exception) {
                withContext(ResponseHelper.logErrorAndGetMain(ex, "RioCloudObject.call exception: ", RioLogger)) {
                    onError?.invoke(ex)
                }
                return
            }
            currentTry++
        }
    }
}
