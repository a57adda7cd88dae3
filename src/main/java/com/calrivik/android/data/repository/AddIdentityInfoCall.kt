/*
 * Runs a cloud call in a bounded retry loop and hands the outcome to the error or success callback
 * on the main dispatcher. Each attempt checks the token, runs the call through the cloud service
 * and then branches on the result. A successful response is rebuilt and passed to
 * onSuccessResponse, and a 570 code waits and tries again with a growing delay. Any other code, a
 * null response or a thrown exception ends the loop with onErrorResponse. The returns inside the
 * runCatching lambdas leave the whole function, because those lambdas are inline.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.AddIdentityInfoResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.lang.reflect.Type

suspend fun RioCloudObject.callWithRetry(
    options: RioCallMethodOptions,
    rioCloudObject: RioCloudObject,
    onErrorResponse: (e: Any?) -> Unit,
    onSuccessResponse: (response: Response<*>) -> Unit
) {
    // Starting from the value ResponseHelper derives, the delay is multiplied by retry.rate after
    // every 570 wait, so 1000 ms with rate 2 waits 1000, then 2000, then 4000 ms.
    var retryDelay = ResponseHelper.scaleByRetryRate(options, ResponseHelper.getRetryDelay(options)).toLong()
    val retryCount = ResponseHelper.getRetryCount(options)

    // A negative count skips the call entirely, so neither callback runs.
    if (retryCount < 0) return

    // The inclusive range gives retryCount + 1 attempts; a count of 2 means attempts 0, 1 and 2.
    for (currentRetryCount in 0..retryCount) {
        ResponseHelper.logInt(currentRetryCount, "RioCloudObject.call current try count: ", RioLogger)

        runCatching {
            TokenManager.checkToken()

            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(rioCloudObject.options, options)
            ) as Response<ResponseBody>?
        }.onFailure { e ->
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e.message, RioLogger)) {
                onErrorResponse(e)
            }

            return
        }.onSuccess { response ->
            try {
                if (response != null) {

                    // check if response is successful
                    if (response.isSuccessful) {
                        val clazz: Type = options.type ?: AddIdentityInfoResponse::class.java
                        val body = response.body()
                        val contentType = body?.contentType()
                        // Reading string() consumes the body stream, so a fresh body is built from
                        // the text and the raw response, and the success callback can still read
                        // it.
                        val bodyText = body?.string()
                        val result: Response<*> = if (bodyText != null) {
                            Response.success(ResponseBody.create(contentType, bodyText), response.raw())
                        } else {
                            response
                        }

                        withContext(Dispatchers.Main) {
                            onSuccessResponse(result)
                        }

                        return
                    } else {
                        if (response.code() == 570) {
                            val retry = options.retry!!

                            // Only the attempt whose index equals retry.count reports the 570
                            // response as an error. Earlier attempts fall through to the delay.
                            if (currentRetryCount == retry.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $currentRetryCount and return exception")

                                withContext(Dispatchers.Main) {
                                    onErrorResponse(response)
                                }

                                return
                            }

                            RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")

                            // do request after delay 'retryDelay' value
                            delay(retryDelay)

                            retryDelay = (retryDelay * options.retry!!.rate).toLong()
                        } else {
                            withContext(Dispatchers.Main) {
                                onErrorResponse(response)
                            }

                            return
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onErrorResponse(null)
                    }

                    return
                }
            } catch (e: Exception) {
                withContext(ResponseHelper.logExceptionAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                    onErrorResponse(e)
                }

                return
            }
        }
    }
}
