/*
 * Runs one online-orders cloud call as a coroutine on the IO dispatcher and reports at most one
 * outcome, because every branch that invokes a callback returns right after it. Each pass of the
 * loop checks the token, executes the call, then branches. A thrown call goes to onError, a null
 * response to handleNullBody, and a successful one to onSuccess. A 570 starts another pass after a
 * wait. Any other code goes to onError with the raw body and headers.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrdersResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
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

/**
 * Calls the Rio cloud object for the online orders on the IO dispatcher. A 570 response is
 * retried after a delay that is multiplied by the retry rate on every attempt; the body is
 * deserialized to [OnlineOrdersResponse] unless the options give a type, and every outcome
 * is reported on the main dispatcher.
 */
internal fun CoroutineScope.requestOnlineOrders(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Throwable) -> Unit,
    onSuccess: (RioCloudSuccessResponse<OnlineOrdersResponse>) -> Unit
) {
    async(Dispatchers.IO) {
        var currentDelay = ResponseHelper.scaleByRetryRate(
            callOptions, ResponseHelper.getRetryDelay(callOptions)
        ).toLong()
        val retryCount = ResponseHelper.getRetryCount(callOptions)
        // A negative count ends the coroutine before any request is made, so neither callback
        // runs.
        if (retryCount < 0) return@async
        var tryCount = 0

        while (true) {
            ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)

            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                )
            }
            // Failures from the token check or from exec land here and stop the coroutine after
            // onError, so unlike a 570 they are never retried.
            result.exceptionOrNull()?.let { e ->
                withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e.message, RioLogger)) {
                    onError(e)
                }
                return@async
            }

            try {
                val response = result.getOrNull()

                if (response == null) {
                    withContext(Dispatchers.Main) {
                        handleNullBody(onError)
                    }
                    return@async
                } else {
                    if (response.isSuccessful) {
                        val deserializeType: Type = callOptions.type ?: OnlineOrdersResponse::class.java
                        // The body is read to a string here, on the IO dispatcher, while
                        // parseResponse runs later inside the Main context; an absent body gives
                        // onSuccess a null body.
                        val responseBody = response.body()?.string()

                        withContext(Dispatchers.Main) {
                            onSuccess.invoke(
                                RioCloudSuccessResponse(
                                    response.headers(),
                                    response.code(),
                                    responseBody?.let { parseResponse(deserializeType, it) }
                                )
                            )
                        }
                        return@async
                    } else {
                        if (response.code() == 570) {
                            // Throws IllegalStateException when the options carry no retry
                            // settings, and the catch below turns that into onError.
                            val retry = checkNotNull(callOptions.retry)
                            // Two limits end the retries: reaching retry.count reports an error
                            // with the raw body, while reaching retryCount further down ends with
                            // no callback. With retry.count of 2 and a larger retryCount, tries 0
                            // and 1 wait and repeat, and the third 570 is reported.
                            if (tryCount == retry.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                                withContext(Dispatchers.Main) {
                                    onError(
                                        Exception(
                                            "RioError(${response.code()}) -> message: null," +
                                            " raw: ${response.body()?.string() ?: "null"}," +
                                            " headers: ${response.headers()}"
                                        )
                                    )
                                }
                                return@async
                            } else {
                                RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                                // The discarded body is closed before waiting, since this path
                                // never reads it.
                                response.body()?.close()
                                delay(currentDelay)
                                // With a starting delay of 1000 ms and a rate of 2, the waits are
                                // 1000, 2000 and 4000 ms on the first three retries; toLong drops
                                // any fraction.
                                currentDelay = (currentDelay * retry.rate).toLong()
                                // Checked after the wait, so the last allowed retry still sleeps
                                // before the coroutine ends without either callback.
                                if (tryCount == retryCount) return@async
                                tryCount += 1
                            }
                        } else {
                            // A missing body shows as the text null in the error message.
                            val raw = response.body()?.string() ?: "null"
                            withContext(Dispatchers.Main) {
                                onError(
                                    Exception(
                                        "RioError(${response.code()}) -> message: null," +
                                        " raw: $raw," +
                                        " headers: ${response.headers()}"
                                    )
                                )
                            }
                            return@async
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches body reading, parse failures on the success path and the missing retry
                // settings, and reports them through the context returned by logErrorAndGetMain.
                withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                    onError(e)
                }
                return@async
            }
        }
    }
}
