/*
 * Runs an upsert-address cloud call when handed a RioCloudObject and reports the outcome through
 * producer scopes instead of returning it. invoke stores the object on client, takes
 * header-augmented options from repositoryClient and launches a coroutine that makes the request
 * on Dispatchers.IO. Parsed successes go to flowScope as Resource.Success, and other outcomes go
 * to an error callback over the two other scopes, each on Dispatchers.Main. Code 570 responses are
 * retried after a growing delay.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpsertAddressOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

class UpsertAddressCloudObjectCallback(
    private val client: RioClient,
    private val repositoryClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<Any?>,
    private val errorFlowScope: ProducerScope<Any?>,
    private val exceptionFlowScope: ProducerScope<Any?>,
) : Function1<RioCloudObject, Unit> {

    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject

        val cloudObject = client.cloudObject!!
        // This local shadows the constructor's options, so every later read and the retry
        // write-back use the value returned by getMethodOptionsWithHeader.
        val options = repositoryClient.getMethodOptionsWithHeader(options)

        val successCallback: (RioResponse<UpsertAddressOutput>) -> Unit =
            { flowScope.trySend(Resource.Success(it)) }
        val errorCallback: (Throwable?) -> Unit = UpsertAddressErrorCallback(
            dataScope = errorFlowScope,
            errorScope = exceptionFlowScope,
        )

        // The fallback is written back because the 570 branch and the delay update read
        // options.retry with !!, which would throw on null.
        val retry = options.retry ?: RioConfig.retryConfig
        if (options.retry == null) options.retry = retry

        @Suppress("DEPRECATION")
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var currentTry = 0
                val initialDelay = ResponseHelper.scaleByRetryRate(options, ResponseHelper.getRetryDelay(options)).toLong()
                var currentDelay: Long = initialDelay
                val maxTry = ResponseHelper.getRetryCount(options)
                // maxTry never changes inside the loop, so it ends only through a break; a
                // negative retry count skips the body and neither callback fires.
                while (maxTry >= 0) {
                    RioLogger.log("RioCloudObject.call current try count: $currentTry")

                    // The token check and the request share one runCatching, so a failure in
                    // either is reported the same way and is not retried.
                    val callResult: Result<Response<ResponseBody>?> = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject.options, options),
                        )
                    }

                    if (callResult.isFailure) {
                        val exception = callResult.exceptionOrNull()
                        RioLogger.log("RioCloudObject.call exception: ${exception?.message}")
                        withContext(Dispatchers.Main) {
                            errorCallback(exception)
                        }
                        break
                    }

                    try {
                        val response = callResult.getOrNull()
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                errorCallback(NullPointerException())
                            }
                            break
                        }

                        when {
                            response.isSuccessful -> {
                                // When options.type is set it overrides the parser class; the body
                                // is read to a string on the IO thread before switching to Main.
                                val parser = options.type ?: UpsertAddressOutput::class.java
                                val raw = response.body()?.string()
                                withContext(Dispatchers.Main) {
                                    successCallback(
                                        RioResponse(
                                            response.headers(),
                                            response.code(),
                                            parseResponse<UpsertAddressOutput>(parser, raw)
                                        )
                                    )
                                }
                                break
                            }

                            // 570 responses are retried until the configured retry count is reached
                            response.code() == 570 -> {
                                // With retry.count 3, tries 0 to 2 wait and resend, and a 570 on
                                // try 3 is reported as HttpException, so at most four requests are
                                // made unless maxTry stops the loop first.
                                if (currentTry == options.retry!!.count) {
                                    RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                                    withContext(Dispatchers.Main) {
                                        errorCallback(HttpException(response))
                                    }
                                    break
                                } else {
                                    RioLogger.log("RioCloudObject.call delay(${currentDelay} millisecond) for attempt new request")
                                    delay(currentDelay)
                                }
                            }

                            else -> {
                                withContext(Dispatchers.Main) { errorCallback(HttpException(response)) }
                                break
                            }
                        }

                        // Only a 570 that will be retried gets here. Starting from 1000 ms with
                        // rate 2, the next waits are 2000 and then 4000 ms, and toLong drops any
                        // fraction.
                        currentDelay = (currentDelay * options.retry!!.rate).toLong()

                        // If this limit from getRetryCount is reached before retry.count, the loop
                        // ends here without calling either callback.
                        if (currentTry == maxTry) break
                    } catch (e: Exception) {
                        RioLogger.log("RioCloudObject.call exception: ${e.message}")
                        withContext(Dispatchers.Main) {
                            errorCallback(e)
                        }
                        break
                    }

                    currentTry++
                }
            }
        }
    }
}
