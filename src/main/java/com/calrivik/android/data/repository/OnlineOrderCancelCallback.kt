/*
 * Performs one online-order cancel call once a RioCloudObject is delivered, retrying only while
 * the server answers HTTP 570. invoke stores the object on inlineClient, gets header-bearing
 * options from owner, then starts an IO coroutine that checks the token and executes the call in a
 * loop. A parsed success goes to scope, and every other outcome goes to an
 * OnlineOrderCancelErrorCallback built from errorScope and resultScope. Each outcome callback runs
 * on the main dispatcher or on a context from ResponseHelper, and ends the loop.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelResponse
import com.calrivik.android.data.util.RioClient
import com.google.gson.Gson
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Needed for the cast of the exec result to Response<ResponseBody>?, which cannot be checked at
 * runtime.
 */
@Suppress("UNCHECKED_CAST")
internal class OnlineOrderCancelCallback(
    private val inlineClient: RioClient,
    private val owner: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<OnlineOrderCancelResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OnlineOrderCancelResponse>>>,
    private val resultScope: ProducerScope<Resource<RioResponse<OnlineOrderCancelResponse>>>
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        inlineClient.cloudObject = cloudObject
        // Reads the object back through the client property, and the !! throws if the client does
        // not keep what was just assigned.
        val inlineCloudObject = inlineClient.cloudObject!!
        // The options sent with every attempt come from owner, while the cloud object's own
        // options come from inlineClient.
        val newOptions = owner.getMethodOptionsWithHeader(options)
        // trySend does not suspend, and a failed send is ignored.
        val onSuccess: (RioResponse<OnlineOrderCancelResponse>) -> Unit = { response ->
            scope.trySend(Resource.Success(response))
        }
        val onError = OnlineOrderCancelErrorCallback(errorScope, resultScope)

        // A default retry config is filled in here because the retry loop dereferences
        // newOptions.retry with !! for its count and rate.
        val retryOptions = newOptions.retry
        if (retryOptions == null) {
            newOptions.retry = RioConfig.retryConfig
        }

        // invoke returns at once, and the coroutine runs in GlobalScope rather than being tied to
        // any of the producer scopes.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // The range 0..retryCount is inclusive, so a retryCount of 3 allows up to 4
                // attempts.
                val retryCount = ResponseHelper.getRetryCount(newOptions)
                var delayTime = ResponseHelper.scaleByRetryRate(
                    newOptions,
                    ResponseHelper.getRetryDelay(newOptions)
                ).toLong()

                // Only HTTP 570 responses are retried, with a growing delay between attempts.
                for (currentRetryCount in 0..retryCount) {
                    ResponseHelper.logInt(
                        currentRetryCount,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )
                    // Token checking and execution share one runCatching, so a failure in either
                    // one lands in the same failure branch.
                    val returnResultFromRioClientApi = runCatching {
                        TokenManager.checkToken()

                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(inlineCloudObject.options, newOptions)
                        ) as Response<ResponseBody>?
                    }

                    if (returnResultFromRioClientApi.isFailure) {
                        val exceptionOrNull = returnResultFromRioClientApi.exceptionOrNull()
                        withContext(
                            ResponseHelper.logAndGetMain(
                                "RioCloudObject.call exception: ",
                                exceptionOrNull?.message,
                                RioLogger
                            )
                        ) {
                            onError(exceptionOrNull)
                        }
                        // return@async leaves the whole loop, so a thrown failure is never
                        // retried.
                        return@async
                    }

                    try {
                        val result = returnResultFromRioClientApi.getOrNull()
                        // A null response is reported as an error with a null cause.
                        if (result == null) {
                            withContext(Dispatchers.Main) {
                                onError(null)
                            }
                            return@async
                        }

                        if (result.isSuccessful) {
                            // newOptions.type, when set, overrides the class that Gson
                            // deserializes the body into.
                            val resultType: Type =
                                newOptions.type ?: OnlineOrderCancelResponse::class.java
                            // string() consumes the response body, so it is read only once and
                            // reused.
                            val body = result.body()?.string()
                            withContext(Dispatchers.Main) {
                                onSuccess(
                                    RioResponse(
                                        result.headers().toMultimap(),
                                        result.code(),
                                        Gson().fromJson<OnlineOrderCancelResponse>(body, resultType)
                                    )
                                )
                            }
                            return@async
                        }

                        // Any unsuccessful status other than 570 is final and reported with its
                        // headers, code and error body.
                        if (result.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onError(
                                    RioErrorResponse(
                                        result.headers().toMultimap(),
                                        result.code(),
                                        result.errorBody()?.string()
                                    )
                                )
                            }
                            return@async
                        }

                        // The stop test uses retry.count, so a 570 on the attempt whose index
                        // equals that count is reported instead of retried.
                        if (currentRetryCount == newOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentRetryCount and return exception")
                            withContext(Dispatchers.Main) {
                                onError(
                                    RioErrorResponse(
                                        result.headers().toMultimap(),
                                        result.code(),
                                        result.errorBody()?.string()
                                    )
                                )
                            }
                            return@async
                        }

                        RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                        delay(delayTime)
                        // The delay grows geometrically: starting at 500 ms with rate 2, the waits
                        // are 500, 1000 and then 2000 ms.
                        delayTime = (delayTime * newOptions.retry!!.rate).toLong()
                    } catch (throwable: Exception) {
                        withContext(
                            ResponseHelper.logErrorAndGetMain(
                                throwable,
                                "RioCloudObject.call exception: ",
                                RioLogger
                            )
                        ) {
                            onError(throwable)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
