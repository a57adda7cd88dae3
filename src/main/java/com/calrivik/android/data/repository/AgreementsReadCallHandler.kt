/*
 * Runs a cloud call as a one-argument callback: it stores the given cloud object on one client,
 * builds method options with headers from the other client, and starts a background coroutine that
 * makes the call. Each attempt checks the token and runs the call on the IO dispatcher, then hands
 * the result to a success or error handler on the main dispatcher. A response with status 570 is
 * retried after a wait that grows by the configured rate. Token or call failures, null responses,
 * other error codes and exceptions during handling all end the loop through the error handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Used as a function of a cloud object; scope goes to the success handler, while scope1 and scope2
 * both go to the error handler.
 */
class AgreementsReadCallHandler(
    private val inlineClient: RioClient,
    private val client: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Any?>,
    private val scope1: ProducerScope<Any?>,
    private val scope2: ProducerScope<Any?>
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        inlineClient.cloudObject = cloudObject
        // The object is read back from the client, and later steps use its options.
        val inlineClull2: RioCloudObject = inlineClient.cloudObject!!
        val rioMethodOptions: RioCallMethodOptions = client.getMethodOptionsWithHeader(options)
        val onSuccessCallback = AgreementsReadSuccessHandler(scope)
        val onFailureCallback = AgreementsReadErrorHandler(scope1, scope2)

        // Filling in the global retry config here lets the later retry!! reads at the 570 branch
        // rely on a non-null value.
        if (rioMethodOptions.retry == null) {
            rioMethodOptions.retry = RioConfig.retryConfig
        }
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // The first wait comes from the retry delay scaled by the retry rate, and it is
                // kept in milliseconds for delay().
                var waitTime: Long = ResponseHelper.scaleByRetryRate(
                    rioMethodOptions,
                    ResponseHelper.getRetryDelay(rioMethodOptions)
                ).toLong()
                var maxRetryCount = ResponseHelper.getRetryCount(rioMethodOptions)
                // A negative retry count stops the coroutine before any request is sent.
                if (maxRetryCount < 0) {
                    return@async
                }
                var tryCount: Int = 0

                // Status 570 asks for a retry: wait, then try again with a longer wait
                while (true) {
                    ResponseHelper.logInt(
                        tryCount,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )

                    // Any throwable from the token check or the call itself is logged, reported
                    // through the failure handler on the main dispatcher, and ends the loop.
                    val serviceResponse: Response<ResponseBody>? =
                        try {
                            TokenManager.checkToken()
                            RioCloudServiceImp.exec(
                                RioActions.CALL,
                                RioServiceParam(
                                    inlineClull2.options,
                                    rioMethodOptions
                                )
                            ) as Response<ResponseBody>?
                        } catch (t: Throwable) {
                            val main: MainCoroutineDispatcher = ResponseHelper.logAndGetMain(
                                "RioCloudObject.call exception: ",
                                t.message,
                                RioLogger
                            )
                            withContext(main) {
                                notifyCallFailure(onFailureCallback, t)
                            }
                            return@async
                        }
                    try {
                        val response: Response<ResponseBody>? = serviceResponse
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                notifyNullResponse(
                                    onFailureCallback
                                )
                            }
                            return@async
                        }
                        if (response.isSuccessful) {
                            // When no result type is set, the body is handled as Any.
                            val dataResType: java.lang.reflect.Type =
                                rioMethodOptions.type ?: Any::class.java
                            // The body is read here, still on the IO dispatcher, so only the
                            // parsed hand-off runs on Main.
                            val bodyString: String? = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                deliverSuccess<Any?>(
                                    onSuccessCallback,
                                    response,
                                    dataResType,
                                    bodyString
                                )
                            }
                            return@async
                        }

                        // Only status 570 leads to another attempt; any other unsuccessful code
                        // goes straight to the failure handler.
                        if (response.code() == 570) {
                            // When the try count equals the configured retry count, the error
                            // handler gets the last 570 response.
                            if (tryCount == rioMethodOptions.retry!!.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = ${tryCount} and return exception")
                                withContext(Dispatchers.Main) {
                                    notifyMaxRetryReached(
                                        onFailureCallback,
                                        response as Response<ResponseBody>
                                    )
                                }
                                return@async
                            }
                            RioLogger.log("RioCloudObject.call delay(${waitTime} millisecond) for attempt new request")
                            delay(waitTime)
                            // Each wait is multiplied by the rate, so a first wait of 1000 ms with
                            // rate 2.0 gives waits of 1000, then 2000, then 4000 ms.
                            waitTime =
                                waitTime.toDouble().times(rioMethodOptions.retry!!.rate)
                                    .toLong()
                            if (tryCount == maxRetryCount) {
                                return@async
                            }
                            tryCount++
                        } else {
                            withContext(Dispatchers.Main) {
                                notifyFailure(
                                    onFailureCallback,
                                    response as Response<ResponseBody>
                                )
                            }
                            return@async
                        }
                    } catch (t: Exception) {
                        val main: MainCoroutineDispatcher = ResponseHelper.logErrorAndGetMain(
                            t,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        )
                        withContext(main) {
                            notifyUnexpectedError(onFailureCallback, t)
                        }
                        return@async
                    }
                }

            }
        }
    }
}

/**
 * The safe call means nothing happens when no error handler is given.
 */
private fun <E : Throwable?> notifyUnexpectedError(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}
