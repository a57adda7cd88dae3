package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.Order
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
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Retry mantığıyla birlikte Rio call/request işleminin arka planda çalıştırılmasından sorumlu helper.
 */
@Suppress("TooManyFunctions")
internal class RioCallLauncher5(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: ((Any?) -> Unit)?
) {
    /**
     * The Deferred is never awaited, so callers see the outcome only through onSuccess and
     * onError.
     */
    @Suppress("InjectDispatcher")
    fun launch(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            val workflow = retryWorkflow()

            // The range is inclusive, allowing up to maxTryCount + 1 attempts. Every branch except
            // a retryable 570 returns, so the loop only goes on after a delay.
            for (currentTry in 0..workflow.maxTryCount) {
                logRetry("RioCloudObject.call current try count: ", currentTry)

                val result = executeRequest()
                // A request that throws, including a failed token check, ends the call without any
                // retry.
                result.exceptionOrNull()?.let { error ->
                    reportRequestException(error)
                    return@async
                }

                try {
                    val response = result.getOrNull()
                    if (response == null) {
                        reportNullResponse()
                        return@async
                    }
                    if (response.isSuccessful) {
                        reportSuccessResponse(response)
                        return@async
                    }
                    // Only 570 is retried. Any other failure code is reported once and stops the
                    // call.
                    if (response.code() != workflow.serviceUnavailableCode) {
                        reportResponseErrorCode(response)
                        return@async
                    }

                    if (handleRetryableResponse(
                            response = response,
                            currentTry = currentTry,
                            workflow = workflow
                        )
                    ) {
                        return@async
                    }
                } catch (e: Exception) {
                    // Failures while reading bodies or handling a retry are reported through
                    // onError rather than left in the coroutine.
                    reportCaughtException(e)
                    return@async
                }
            }
        }
    }

    private fun retryWorkflow(): RioRetryWorkflow {
        val retryDelay = ResponseHelper.getRetryDelay(callOptions)
        return RioRetryWorkflow(
            currentRetryDelay = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong(),
            maxTryCount = ResponseHelper.getRetryCount(callOptions),
            serviceUnavailableCode = 570
        )
    }

    private suspend fun executeRequest(): Result<Response<ResponseBody>?> =
        runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions)
            )
        }

    private suspend fun reportRequestException(error: Throwable) {
        val logFlow = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error.message, RioLogger)
        withContext(logFlow) {
            onError?.invoke(error)
        }
    }

    private suspend fun reportCaughtException(error: Exception) {
        val mainDispatcher = ResponseHelper.logExceptionAndGetMain(error, "RioCloudObject.call exception: ", RioLogger)
        withContext(mainDispatcher) {
            onError?.invoke(error)
        }
    }

    private suspend fun reportNullResponse() {
        withContext(Dispatchers.Main) {
            onError?.let { callback -> ResponseHelper.invokeWithNullBodyException("null body returned", callback) }
        }
    }

    private suspend fun reportSuccessResponse(response: Response<ResponseBody>) {
        // When the options carry no type, the body is parsed as Order.
        val type: Type = callOptions.type ?: Order::class.java
        // The body is read here, before switching to the main thread.
        val body = response.body()?.string()
        withContext(Dispatchers.Main) {
            onSuccess?.invoke(
                RioCloudSuccessResponse<Order>(response.headers(), response.code(), parseResponse(type, body))
            )
        }
    }

    private suspend fun reportResponseErrorCode(response: Response<ResponseBody>) {
        withContext(Dispatchers.Main) {
            onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
        }
    }

    private suspend fun handleRetryableResponse(
        response: Response<ResponseBody>,
        currentTry: Int,
        workflow: RioRetryWorkflow
    ): Boolean {
        val retry = callOptions.retry!!
        // When retry.count is reached, the last 570 response is reported as the error and the loop
        // ends.
        if (currentTry == retry.count) {
            RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
            withContext(Dispatchers.Main) {
                onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
            }
            return true
        }

        RioLogger.log("RioCloudObject.call delay(${workflow.currentRetryDelay} millisecond) for attempt new request")
        delay(workflow.currentRetryDelay)
        // The wait grows by rate after each retry and is truncated to whole milliseconds. For
        // example, 500 ms with rate 1.5 gives 750, then 1125.
        workflow.currentRetryDelay =
            (workflow.currentRetryDelay * callOptions.retry!!.rate).toLong()
        return false
    }

    private fun logRetry(prefix: String, value: Int) {
        ResponseHelper.logInt(value, prefix, RioLogger)
    }

}

/**
 * currentRetryDelay is mutable so each retry can lengthen the next wait within a single launch.
 */
private data class RioRetryWorkflow(
    var currentRetryDelay: Long,
    val maxTryCount: Int,
    val serviceUnavailableCode: Int
)
