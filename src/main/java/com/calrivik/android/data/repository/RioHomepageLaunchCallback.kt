/*
 * Runs the homepage cloud call once a cloud object is supplied, retrying only on one status code
 * and passing the outcome to a success or an error callback. invoke stores the cloud object on
 * client, and executeRequest then reads it back and builds options with headers from headerClient.
 * Each attempt checks the token and executes the call. A success is parsed and handed to
 * HomepageSuccessCallback with flowScope and repository, and failures go to HomepageErrorCallback
 * with errorScope and errorLogScope. The request runs on the IO dispatcher, and callbacks are
 * switched to the main dispatcher.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetSuperAppHomePageOutput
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
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class RioHomepageLaunchCallback(
    private val client: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<Resource<RioResponse<GetSuperAppHomePageOutput>>>,
    private val repository: RioRepositoryImpl,
    private val errorScope: ProducerScope<*>,
    private val errorLogScope: ProducerScope<*>
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        // The cloud object must be stored before executeRequest, which reads it back from client
        // and throws if it is null.
        client.cloudObject = cloudObject
        executeRequest()
    }

    private fun executeRequest() {
        val finalCloudObject = client.cloudObject!!
        val finalOption = headerClient.getMethodOptionsWithHeader(options)
        val succeedCallback = HomepageSuccessCallback(flowScope, repository)
        val failureCallback = HomepageErrorCallback(errorScope, errorLogScope)

        // Setting a default retry config here keeps the later retry!! reads from throwing.
        if (finalOption.retry == null) {
            finalOption.retry = RioConfig.retryConfig
        }

        // invoke returns at once, because the request runs in a coroutine on GlobalScope rather
        // than in the caller's scope.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // The first wait comes from the configured retry delay scaled by the retry rate.
                // Each later wait is multiplied by the rate again, so a delay of 1000 ms with a
                // rate of 2 waits 1000 ms and then 2000 ms.
                var delayTime = ResponseHelper.scaleByRetryRate(finalOption, ResponseHelper.getRetryDelay(finalOption)).toLong()
                val maxAttempt = ResponseHelper.getRetryCount(finalOption)

                // The range is inclusive, so a count of 2 allows attempts 0, 1 and 2, up to three
                // requests.
                for (attempt in 0..maxAttempt) {
                    ResponseHelper.logInt(attempt, "RioCloudObject.call current try count: ", RioLogger)

                    // runCatching captures errors from both the token check and the call. Those
                    // errors are reported in the else branch without retrying.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(finalCloudObject.options, finalOption)) as Response<ResponseBody>?
                    }

                    if (result.isSuccess) {
                        try {
                            val response = result.getOrNull()
                            // A missing response is reported to the error callback as null, and no
                            // retry follows.
                            if (response == null) {
                                withContext(Dispatchers.Main) {
                                    failureCallback(null)
                                }
                                return@async
                            }

                            if (response.isSuccessful) {
                                // The parse target comes from the options when set, otherwise the
                                // homepage output class. The body is read as a string only once.
                                val type: Type = finalOption.type ?: GetSuperAppHomePageOutput::class.java
                                val body = response.body()?.string()
                                withContext(Dispatchers.Main) {
                                    succeedCallback(
                                        RioResponse(
                                            response.headers(),
                                            response.code(),
                                            parseResponse<GetSuperAppHomePageOutput>(type, body)
                                        )
                                    )
                                }
                                return@async
                            }

                            // Only status 570 is retried; any other failure is reported right away
                            if (response.code() != 570) {
                                withContext(Dispatchers.Main) {
                                    failureCallback(
                                        RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
                                    )
                                }
                                return@async
                            }

                            // Once the attempt number reaches retry.count, a 570 is reported as a
                            // failure with its headers, code and error body instead of waiting
                            // again.
                            if (attempt == finalOption.retry!!.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $attempt and return exception")
                                withContext(Dispatchers.Main) {
                                    failureCallback(
                                        RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
                                    )
                                }
                                return@async
                            }

                            RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                            delay(delayTime)
                            // The wait grows geometrically by the retry rate before the next
                            // attempt.
                            delayTime = (delayTime * finalOption.retry!!.rate).toLong()
                        } catch (e: Exception) {
                            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                                failureCallback(e)
                            }
                            return@async
                        }
                    } else {
                        val error = result.exceptionOrNull()
                        withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)) {
                            failureCallback(error)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
