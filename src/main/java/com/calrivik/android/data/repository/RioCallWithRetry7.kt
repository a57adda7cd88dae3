/*
 * Makes a Rio cloud CALL through a given RioCloudObject and retries it only while the server
 * answers 570, waiting longer after each try. A while loop with a manual counter runs the token
 * check and the request inside runCatching. A failure there, a null response, a success, any other
 * status and a 570 at the limit each report once on the main dispatcher and return. Successful
 * bodies are parsed with parseResponse, falling back to Any when the options give no type. Error
 * responses reach onError as a RioErrorResponse built from the headers, the code and the error
 * body text.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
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

internal suspend fun rioCallWithRetry7(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((Any?) -> Unit)?
) {
    var delay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val lastTryCount = ResponseHelper.getRetryCount(callOptions)
    // A negative last try count returns before any request is made.
    if (lastTryCount < 0) return

    var currentTryCount = 0

    while (true) {
        ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)

        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions)
            )
        }

        // A thrown token check or request is reported and ends the call; it is never retried.
        if (!result.isSuccess) {
            val exception = result.exceptionOrNull()
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exception?.message, RioLogger)) {
                onError?.invoke(exception)
            }
            return
        }

        try {
            val response = result.getOrNull()

            if (response == null) {
                withContext(Dispatchers.Main) {
                    reportNullBody(onError)
                }
                return
            }

            if (response.isSuccessful) {
                // Any::class.java as the fallback leaves the decoded shape to parseResponse when
                // no type is configured.
                val type: Type = callOptions.type ?: Any::class.java
                // The body is read once as a string before switching to the main dispatcher.
                val body: String? = response.body()?.string()
                withContext(Dispatchers.Main) {
                    onSuccess?.invoke(parseResponse(type, body))
                }
                return
            }

            // Only status 570 is retried; any other failure is reported at once
            if (response.code() != 570) {
                withContext(Dispatchers.Main) {
                    // Here the Headers object itself is passed, together with the status code and
                    // the error body text.
                    onError?.invoke(
                        RioErrorResponse(
                            response.headers(),
                            response.code(),
                            response.errorBody()?.string()
                        )
                    )
                }
                return
            }

            // retry.count marks the final 570; a null retry throws at !! and is reported by the
            // catch below.
            if (currentTryCount == callOptions.retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                withContext(Dispatchers.Main) {
                    onError?.invoke(
                        RioErrorResponse(
                            response.headers(),
                            response.code(),
                            response.errorBody()?.string()
                        )
                    )
                }
                return
            }

            RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
            // Example: 600 ms at rate 1.5 is followed by 900 ms, then 1350 ms.
            delay(delay)

            // The counter moves on before the limit check at the end of this block.
            currentTryCount++
            delay = (delay.toDouble() * callOptions.retry!!.rate).toLong()

            // With lastTryCount 1, tries 0 and 1 are made; after the second wait the counter is 2
            // and the call returns.
            if (currentTryCount > lastTryCount) return
        } catch (e: Exception) {
            // Covers failures while reading bodies, parsing or running callbacks.
            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                onError?.invoke(e)
            }
            return
        }
    }
}
