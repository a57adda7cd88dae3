/*
 * Stores the given cloud object on the client, then runs the rating update on the IO dispatcher
 * with retries, passing every outcome to the success or error handler on the main dispatcher. The
 * two handlers are built once from the three producer scopes before the coroutine starts. Each
 * attempt checks the token, then executes a call action with the cloud object's options and the
 * header-enriched method options. A successful response is parsed and reported. Status 570 waits
 * and tries again with a growing delay. Any other status, a thrown exception, a null response or
 * reaching the retry count reports an error and ends the run.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpdateRatingOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

internal class UpdateRatingClientCallback(
    private val client: RioClient,
    private val rio: RioClient,
    private val methodOptions: RioCallMethodOptions,
    private val successScope: ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>,
    private val exceptionScope: ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>,
) : (RioCloudObject) -> Unit {
    override fun invoke(rioCloudObject: RioCloudObject) {
        client.cloudObject = rioCloudObject
        // Read back through client with a non-null assertion, so this throws if the property
        // yields null right after the assignment.
        val cloudObject = client.cloudObject!!
        val options = rio.getMethodOptionsWithHeader(methodOptions)
        val onSuccess = updateRatingSuccess(successScope)
        val onError = updateRatingFailure(errorScope, exceptionScope)
        // Filling in the global retry config here lets the later options.retry!! reads succeed
        // when the caller set no retry.
        if (options.retry == null) {
            options.retry = RioConfig.retryConfig
        }
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var delay = ResponseHelper.scaleByRetryRate(options, ResponseHelper.getRetryDelay(options)).toLong()
                val tryCount = ResponseHelper.getRetryCount(options)
                // The range is inclusive, so a count of 3 gives attempts 0, 1, 2 and 3.
                for (currentTry in 0..tryCount) {
                    ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)

                    // Failures of the token check or exec are caught here instead of by the catch
                    // below, and they are never retried.
                    val response = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject.options, options)
                        )
                    }.onFailure {
                        withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", it.message, RioLogger)) {
                            onError(it)
                        }
                        // This returns from the whole async block, so no further attempts run.
                        return@async
                    }

                    try {
                        val fetchedResponse = response.getOrNull()
                        if (fetchedResponse == null) {
                            withContext(Dispatchers.Main) {
                                onError(NullPointerException())
                            }
                            return@async
                        }
                        if (fetchedResponse.isSuccessful) {
                            // Uses the caller's type from the options when one is set; otherwise
                            // the body is parsed as UpdateRatingOutput.
                            val returnType: Type = options.type ?: UpdateRatingOutput::class.java
                            // The body is read on the IO dispatcher before switching to Main, so
                            // only the handler call runs on the main thread.
                            val bodyText = fetchedResponse.body()?.string()
                            withContext(Dispatchers.Main) {
                                onSuccess(
                                    RioCloudSuccessResponse(
                                        fetchedResponse.headers(),
                                        fetchedResponse.code(),
                                        parseResponse<UpdateRatingOutput>(returnType, bodyText)
                                    )
                                )
                            }
                            return@async
                        }

                        // Only status 570 is retried; any other failure is reported at once
                        if (fetchedResponse.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onError(
                                    RioErrorResponse(
                                        fetchedResponse.headers(),
                                        fetchedResponse.code(),
                                        fetchedResponse.errorBody()?.string()
                                    )
                                )
                            }
                            return@async
                        }

                        // With a retry count of 2, a third 570 response on attempt 2 is reported
                        // as an error instead of waiting again.
                        if (currentTry == options.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                            withContext(Dispatchers.Main) {
                                onError(
                                    RioErrorResponse(
                                        fetchedResponse.headers(),
                                        fetchedResponse.code(),
                                        fetchedResponse.errorBody()?.string()
                                    )
                                )
                            }
                            return@async
                        }

                        RioLogger.log(
                            "RioCloudObject.call delay($delay millisecond) for attempt new request"
                        )
                        kotlinx.coroutines.delay(delay)
                        // The delay grows geometrically: 1000 ms with rate 2.0 becomes 2000 ms,
                        // then 4000 ms.
                        delay = (delay.toDouble() * options.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                            onError(e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
