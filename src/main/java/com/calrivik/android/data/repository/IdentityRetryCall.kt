/*
 * Sends one cloud call through RioCloudServiceImp and repeats it after a growing wait while the
 * server answers with status 570. Results are reported on the main dispatcher: onSuccess with the
 * body parsed into the requested type, or onError with the thrown exception, a null-data error, or
 * a RioErrorResponse built from the error body.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.GetIdentityInfoResponse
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun identityRetryCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GetIdentityInfoResponse>) -> Unit)
) {
    // The first wait comes from the configured delay passed through scaleByRetryRate; after each
    // wait it is multiplied by retry.rate, so 500 ms at rate 2 becomes 1000, then 2000.
    var delayMillis = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val tryCount = ResponseHelper.getRetryCount(callOptions)
    // With a negative count, no request is sent and neither callback runs.
    if (tryCount < 0) {
        return
    }
    var currentTry = 0
    while (true) {
        ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)
        // The token check and the request share one try, so a failure in either goes to onError
        // and ends the loop without a retry.
        val data = try {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL, RioServiceParam(
                    cloudObject.options,
                    callOptions
                )
            )
        } catch (t: Throwable) {
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", t.message, RioLogger)) {
                onError?.invoke(t)
            }
            break
        }
        try {
            // A null result from exec is reported as an error, not retried.
            if (data == null) {
                withContext(Dispatchers.Main) {
                    onError?.invoke(RuntimeException("data return null"))
                }
                break
            }
            if (data.isSuccessful) {
                // A type set by the caller overrides the default response class when parsing the
                // body.
                val type: Type = callOptions.type ?: GetIdentityInfoResponse::class.java
                val body: String? = data.body()?.string()
                withContext(Dispatchers.Main) {
                    onSuccess.invoke(
                        RioCloudSuccessResponse(
                            data.headers().toMultimap(),
                            data.code(),
                            parseResponse(type, body)
                        )
                    )
                }
                break
            } else {
                // Only status 570 is retried
                if (data.code() != 570) {
                    withContext(Dispatchers.Main) {
                        onError?.invoke(RioErrorResponse(data.headers().toMultimap(), data.code(), data.errorBody()?.string()))
                    }
                    break
                }
                // currentTry counts retries already made, so with count 3 the fourth 570 response
                // goes to onError; if retry is null, the assertion throws into the catch below.
                if (currentTry == callOptions.retry!!.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                    withContext(Dispatchers.Main) {
                        onError?.invoke(RioErrorResponse(data.headers().toMultimap(), data.code(), data.errorBody()?.string()))
                    }
                    break
                }
                RioLogger.log("RioCloudObject.call delay($delayMillis millisecond) for attempt new request")
                delay(delayMillis)
                val nextTry = currentTry + 1
                delayMillis = (delayMillis * callOptions.retry!!.rate).toLong()
                // The loop repeats only while currentTry differs from tryCount; otherwise it ends
                // after the wait with no callback.
                if (currentTry != tryCount) {
                    currentTry = nextTry
                    continue
                }
                break
            }
        } catch (e: Exception) {
            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                onError?.invoke(e)
            }
            return
        }
    }
}
