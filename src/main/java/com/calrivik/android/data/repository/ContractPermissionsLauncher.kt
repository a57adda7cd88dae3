/*
 * Runs the contract-permissions cloud call in a coroutine on the IO dispatcher and reports to
 * onSuccess or onError on the main dispatcher. Each attempt checks the token and executes the
 * call. A thrown failure, a null response, a non-570 error code or an exception in post-processing
 * ends the loop after one callback. Only a 570 code leads to a wait and another attempt, with the
 * wait growing by the retry rate each time.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Runs the contract-permissions Rio cloud call on the IO dispatcher, retrying while the
 * server answers with code 570.
 */
internal class ContractPermissionsLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Throwable?) -> Unit)?,
    private val onSuccess: ((RioCloudSuccessResponse<GetContractPermissionsOutput>) -> Unit)?,
) {
    fun launch(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            val retryCount = ResponseHelper.getRetryCount(callOptions)
            // A negative retry count ends the coroutine before any attempt, and neither callback
            // is invoked.
            if (retryCount < 0) return@async

            var currentTry = 0
            // For example, if the scaled starting delay is 1000 ms and the retry rate is 2,
            // successive 570 replies wait 1000, 2000 and then 4000 ms, because the delay is
            // multiplied by the rate after each wait.
            var delay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()

            while (true) {
                ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)

                // runCatching turns a token-check or execution failure into a Result, so it is
                // reported through onError instead of escaping the coroutine.
                val result = runCatching {
                    TokenManager.checkToken()
                    RioCloudServiceImp.exec(
                        RioActions.CALL,
                        RioServiceParam(cloudObject.options, callOptions),
                    )
                }

                if (result.isFailure) {
                    val t = result.exceptionOrNull()
                    val dispatcher = ResponseHelper.logAndGetMain(
                        "RioCloudObject.call exception: ",
                        t?.message,
                        RioLogger,
                    )
                    withContext(dispatcher) { notifyFailure(onError, t) }
                    return@async
                }

                try {
                    // A null response from exec is reported by NullBodyErrorNotifier on the main
                    // dispatcher, and no retry follows.
                    val response = result.getOrNull() ?: run {
                        withContext(Dispatchers.Main) {
                            NullBodyErrorNotifier(onError).invoke()
                        }
                        return@async
                    }

                    // Success / 570 retry / error response post-processing.
                    if (response.isSuccessful) {
                        // When callOptions.type is set, it replaces GetContractPermissionsOutput
                        // as the class that the success callback receives.
                        val cls = (callOptions.type ?: GetContractPermissionsOutput::class.java)
                        // The body is read into a string here, while still on IO, so only the
                        // finished string is handed to the main dispatcher.
                        val responseBody = response.body()?.string()
                        withContext(Dispatchers.Main) {
                            deliverSuccess(onSuccess, response, cls, responseBody)
                        }
                        return@async
                    } else if (response.code() == 570) {
                        // Once the attempt index equals the configured retry count, the 570
                        // response goes to onError wrapped in a RioErrorResponse instead of
                        // waiting again.
                        if (currentTry == callOptions.retry!!.count) {
                            RioLogger.log(
                                "RioCloudObject.call reached max retry count = $currentTry " +
                                    "and return exception",
                            )
                            withContext(Dispatchers.Main) {
                                notifyRetryExhausted(onError, response)
                            }
                            return@async
                        } else {
                            RioLogger.log(
                                "RioCloudObject.call delay($delay millisecond) for attempt new request",
                            )
                            kotlinx.coroutines.delay(delay)
                        }
                    } else {
                        withContext(Dispatchers.Main) { notifyErrorResponse(onError, response) }
                        return@async
                    }

                    delay = (delay * callOptions.retry!!.rate).toLong()
                    if (currentTry == retryCount) break
                    currentTry++
                } catch (e: Exception) {
                    val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                    withContext(dispatcher) { notifyException(onError, e) }
                    return@async
                }
            }
        }
    }
}

/**
 * onError, typed to take Throwable?, can be passed here because a function that accepts any
 * Throwable? also accepts a RioErrorResponse.
 */
private fun notifyRetryExhausted(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
