/*
 * Runs the plus point balance cloud call on a background coroutine and reports the outcome into
 * producer channels. It retries only on status 570, with a delay that grows by the retry rate. A
 * successful response is parsed and sent as Success. Every failure goes through
 * CheckPlusPointBalanceErrorHandler, which picks the failure channel or the generic exception
 * channel. Each reported result ends the attempt loop.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckPlusPointBalanceOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Used as a callback that takes the cloud object. producer receives success, producerError
 * receives parsed error responses and producerGenericException receives every other failure.
 */
class CheckPlusPointBalanceCloudObjectHandler(
    private val cloudClient: RioClient,
    private val headerClient: RioClient,
    private val callOptions: RioCallMethodOptions,
    private val producer: ProducerScope<Resource<RioResponse<CheckPlusPointBalanceOutput>>>,
    private val producerError: ProducerScope<Resource<RioResponse<CheckPlusPointBalanceOutput>>>,
    private val producerGenericException: ProducerScope<Resource<RioResponse<CheckPlusPointBalanceOutput>>>
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        // The object is stored on the shared cloudClient first, then read back to get the options
        // for the call.
        cloudClient.cloudObject = cloudObject

        cloudClient.cloudObject!!.let { currentCloudObject ->
            val cloudMethodOptions = headerClient.getMethodOptionsWithHeader(callOptions)

            val successCallback: (Response<ResponseBody>, Type, String?) -> Unit = { response, type, body ->
                producer.trySend(Resource.Success(RioResponse(response.headers(), response.code(), parseResponse<CheckPlusPointBalanceOutput>(type, body))))
            }
            val errorCallback = CheckPlusPointBalanceErrorHandler(producerError, producerGenericException)

            // Fills in the global retry settings when the caller gave none, because the 570 branch
            // and the delay growth both read retry with !!.
            if (cloudMethodOptions.retry == null) {
                cloudMethodOptions.retry = RioConfig.retryConfig
            }

            // The call runs in GlobalScope, so invoke returns at once and the work is not
            // cancelled along with the producers.
            GlobalScope.launch {
                async(Dispatchers.IO) {
                    val timeOut = ResponseHelper.getRetryDelay(cloudMethodOptions)
                    var rate = ResponseHelper.scaleByRetryRate(cloudMethodOptions, timeOut).toLong()
                    val count = ResponseHelper.getRetryCount(cloudMethodOptions)

                    // A negative retry count skips every attempt and sends nothing to any
                    // producer.
                    if (count < 0) return@async

                    // With count 2, the post-increment check lets 0 and 1 pass and stops at 2, so
                    // three attempts run.
                    var currentAttempt = 0

                    // attempts run from 0 up to and including count
                    do {
                        ResponseHelper.logInt(currentAttempt, "RioCloudObject.call current try count: ", RioLogger)

                        // Catches anything thrown by the token check or the call; such a failure
                        // is reported once and not retried.
                        val rioValue = runCatching {
                            TokenManager.checkToken()

                            RioCloudServiceImp.exec(
                                RioActions.CALL,
                                RioServiceParam(currentCloudObject.options, cloudMethodOptions),
                            )
                        }
                        if (rioValue.isSuccess) {
                            try {
                                val response = rioValue.getOrNull()
                                if (response != null) {
                                    if (response.isSuccessful) {
                                        // A type given in the options overrides the default output
                                        // class used for parsing.
                                        val responseType: Type =
                                            cloudMethodOptions.type ?: CheckPlusPointBalanceOutput::class.java

                                        // The body is read into a string on the IO dispatcher
                                        // before switching to the main thread.
                                        val body = response.body()?.string()

                                        withContext(Dispatchers.Main)
                                        {
                                            successCallback.invoke(response, responseType, body)
                                        }
                                        return@async
                                    } else {
                                        // Only status 570 falls through to the delay and another
                                        // attempt; every other unsuccessful code is reported at
                                        // once.
                                        if (response.code() == 570)
                                        {
                                            // On the attempt equal to the configured retry count,
                                            // a 570 response is reported as a failure instead of
                                            // being retried.
                                            if (currentAttempt == cloudMethodOptions.retry!!.count) {
                                                RioLogger.log("RioCloudObject.call reached max retry count = $currentAttempt and return exception")

                                                withContext(Dispatchers.Main)
                                                {
                                                    errorCallback.invoke(RioErrorResponse(response))
                                                }
                                                return@async
                                            }
                                        } else {
                                            withContext(Dispatchers.Main)
                                            {
                                                errorCallback.invoke(RioErrorResponse(response))
                                            }
                                            return@async
                                        }
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        // A null response is passed on as a null error, which the
                                        // error handler sends through its generic path.
                                        errorCallback.invoke(null)
                                    }
                                    return@async
                                }

                                RioLogger.log("RioCloudObject.call delay($rate millisecond) for attempt new request")

                                delay(rate)

                                // Each retry waits longer: a 1000 ms delay with a retry rate of 2
                                // becomes 2000 ms before the next attempt.
                                rate = (rate * cloudMethodOptions.retry!!.rate).toLong()
                            } catch (e: Exception) {
                                // Exceptions thrown while reading or delivering the response are
                                // logged and then reported in the context that the helper returns.
                                val trueMain = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                                withContext(trueMain) {
                                    errorCallback.invoke(e)
                                }
                                return@async
                            }
                        } else {
                            val error = rioValue.exceptionOrNull()
                            val errorTrue = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)
                            withContext(errorTrue) { errorCallback.invoke(error) }
                            return@async
                        }
                    } while (currentAttempt++ != count)
                }
            }
        }
    }
}
