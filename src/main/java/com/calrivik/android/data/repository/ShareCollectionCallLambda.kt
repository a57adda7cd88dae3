/*
 * Performs a background cloud call for sharing a collection and reports the outcome through
 * callbacks built from the given producer scopes. Each invocation stores the cloud object on one
 * client, takes header-carrying method options from the other, then calls the service in a loop on
 * the IO dispatcher. Only a 570 status is retried, with a growing wait; every other outcome
 * reports through a callback and ends the loop.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.ShareCollectionOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody
import retrofit2.Response

internal class ShareCollectionCallLambda(
    private val inlineRioClient: RioClient,
    private val rioClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<*>,
    private val errorScope: ProducerScope<*>,
    private val errorScope2: ProducerScope<*>,
) : (RioCloudObject) -> Unit {
    /**
     * Returns as soon as the coroutine is launched; results arrive later through onSuccess or
     * onError.
     */
    override fun invoke(cloudObject: RioCloudObject) {
        inlineRioClient.cloudObject = cloudObject
        // Reading back through !! throws here, before any request is made, if inlineRioClient
        // yields no cloud object.
        val cloudObject1 = inlineRioClient.cloudObject!!
        val methodOptions = rioClient.getMethodOptionsWithHeader(options)
        val onSuccess = ShareCollectionSuccessLambda(flowScope)
        val onError = ShareCollectionFailLambda(errorScope, errorScope2)
        // Filling in the global retry policy lets the retry!! reads below succeed, provided
        // RioConfig.retryConfig itself is set.
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }
        // The async result is never awaited, so the call runs on after invoke returns and is not
        // cancelled with the caller.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // The first wait is already the configured delay scaled once by the retry rate;
                // each later 570 scales it again.
                var delay = ResponseHelper.scaleByRetryRate(methodOptions, ResponseHelper.getRetryDelay(methodOptions)).toLong()
                val maxRetryCount = ResponseHelper.getRetryCount(methodOptions)
                // 570 yanıtında bekleme süresini retry oranıyla artırarak isteği yeniden dener
                for (currentTryCount in 0..maxRetryCount) {
                    ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)
                    // Any throwable from the token check or the request, even on the first
                    // attempt, ends the loop with onError and is never retried.
                    val result: Response<ResponseBody>? = try {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject1.options, methodOptions)
                        )
                    } catch (e: Throwable) {
                        val hata = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            e.message,
                            RioLogger
                        )
                        withContext(hata) {
                            onError(e)
                        }
                        return@async
                    }
                    try {
                        if (result == null) {
                            withContext(Dispatchers.Main) {
                                onError(null)
                            }
                            return@async
                        } else {
                            if (result.isSuccessful) {
                                val type: Type = methodOptions.type ?: ShareCollectionOutput::class.java
                                // The body is read fully on the IO dispatcher before switching to
                                // Main; a missing body gives a null json.
                                val json: String? = result.body()?.string()
                                withContext(Dispatchers.Main) {
                                    onSuccess(result, type, json)
                                }
                                return@async
                            } else if (result.code() == 570) {
                                // The attempt whose index equals retry.count gives up and reports
                                // the 570 response through onError.
                                if (currentTryCount == methodOptions.retry!!.count) {
                                    RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                                    withContext(Dispatchers.Main) {
                                        onError(result)
                                    }
                                    return@async
                                } else {
                                    RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                                    delay(delay)
                                    val oldDelay = delay.toDouble()
                                    val retryRate = methodOptions.retry!!.rate
                                    // Example: a delay of 2000 ms with rate 1.5 waits 2000 ms now
                                    // and 3000 ms before the next attempt.
                                    delay = (oldDelay * retryRate).toLong()
                                }
                            } else {
                                // Any other unsuccessful status is reported at once, without
                                // retry.
                                withContext(Dispatchers.Main) {
                                    onError(result)
                                }
                                return@async
                            }
                        }
                    } catch (ex: Exception) {
                        // Also catches exceptions thrown by the onSuccess or onError callbacks
                        // above, so a failing success handler can lead to onError being called as
                        // well.
                        val hata = ResponseHelper.logErrorAndGetMain(ex, "RioCloudObject.call exception: ", RioLogger)
                        withContext(hata) {
                            onError(ex)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
