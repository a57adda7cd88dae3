/*
 * Runs the list-stores cloud call on the IO dispatcher and reports one outcome through the given
 * callbacks, switching context before each callback runs. Each pass checks the token and executes
 * the call, then branches on the response. Success is parsed with Gson and passed to onSuccess,
 * and status 570 waits and loops. Any other status, a null response or a thrown exception ends the
 * loop through onError. The retry delay and the attempt counter are the only state carried between
 * passes.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.GetListStoresOutput
import com.google.gson.Gson
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.lang.reflect.Type

internal fun CoroutineScope.callListStores(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GetListStoresOutput>) -> Unit)?
) {
    async(Dispatchers.IO) {
        // This is the starting wait in milliseconds, and it is multiplied by the retry rate after
        // every wait: starting at 1000 with a rate of 2, the waits are 1000, 2000, 4000.
        var retryDelay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
        val totalRetryCount = ResponseHelper.getRetryCount(callOptions)

        // A negative retry count ends the coroutine before any request is made, and neither
        // callback is invoked.
        if (totalRetryCount < 0) return@async

        var currentTryCount = 0

        while (true) {
            ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)

            @Suppress("UNCHECKED_CAST")
            val res = try {
                // The token check runs before every attempt, including retries, and any throwable
                // from it or from exec stops the loop and is passed to onError.
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions)) as Response<ResponseBody>?
            } catch (throwable: Throwable) {
                ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable.message, RioLogger).let { ctx ->
                    withContext(ctx) { onError?.invoke(throwable) }
                }
                return@async
            }

            try {
                if (res == null) {
                    withContext(Dispatchers.Main) { nullBodyHandler(onError) }
                    return@async
                }

                if (res.isSuccessful) {
                    // When callOptions.type is set, it replaces the default target type. The body
                    // is read on IO, but Gson parses it inside the Main block, where the response
                    // object is built.
                    val type: Type = callOptions.type ?: GetListStoresOutput::class.java
                    val jsonBody: String? = res.body()?.string()
                    withContext(Dispatchers.Main) {
                        onSuccess?.invoke(
                            RioCloudSuccessResponse(res.headers(), res.code(), Gson().fromJson<GetListStoresOutput>(jsonBody, type))
                        )
                    }
                    break
                }

                // 570 responses are retried after a delay scaled by the retry rate
                if (res.code() == 570) {
                    // If no retry setting is present, this throws and reaches the catch below,
                    // which reports the error through onError.
                    val retry = callOptions.retry!!

                    if (currentTryCount == retry.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                        withContext(Dispatchers.Main) {
                            onError?.invoke(RioErrorResponse(res.headers(), res.code(), res.errorBody()?.string()))
                        }
                        break
                    } else {
                        RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                        delay(retryDelay)
                        retryDelay = (retryDelay * retry.rate).toLong()
                        if (currentTryCount == totalRetryCount) break
                        currentTryCount++
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onError?.invoke(RioErrorResponse(res.headers(), res.code(), res.errorBody()?.string()))
                    }
                    break
                }
            } catch (e: Exception) {
                ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger).let { ctx ->
                    withContext(ctx) { onError?.invoke(e) }
                }
                break
            }
        }
    }
}
