/*
 * Runs one online-order-create cloud method call once a cloud object is supplied, and reports the
 * outcome on producer channels. The object is stored on one client, and header-bearing options
 * come from a second client. A coroutine then calls the service on IO, retrying only on status 570
 * with a growing delay. A successful body is parsed with Gson and sent as Resource.Success on the
 * first channel. Every failure path goes through OnlineOrderCreateErrorLambda, which sends on the
 * other two channels, on the main dispatcher or the one a helper returns.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCreateReturnIdResponse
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

/**
 * Kotlin function type'ı olan `(RioCloudObject) -> Unit` arayüzünü uygular (Java'daki Function1<...>).
 * `invoke` metodu, cloud nesnesini istemciye atar ve isteği IO üzerinde, 570 yanıtlarında
 * yeniden deneyerek gönderir; başarı/hata sonucu main thread'de geri çağrılara iletilir.
 */
internal class OnlineOrderCreateCloudObjectLambda(
    private val client: RioClient,
    private val repositoryClient: RioClient,
    private val options: RioCallMethodOptions,
    private val callbackScope: ProducerScope<Resource<RioResponse<OnlineOrderCreateReturnIdResponse>>>,
    private val callbackScope1: ProducerScope<Resource<RioResponse<OnlineOrderCreateReturnIdResponse>>>,
    private val callbackScope2: ProducerScope<Resource<RioResponse<OnlineOrderCreateReturnIdResponse>>>,
) : (RioCloudObject) -> Unit {

    /**
     * Returns at once, because the request runs later in a GlobalScope coroutine, so its lifetime
     * is not tied to the caller or to the channels.
     */
    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject
        // Reads the object back from the client and throws a NullPointerException if the client
        // yields null.
        val cloudObject1 = client.cloudObject!!
        val methodOptionsWithHeader = repositoryClient.getMethodOptionsWithHeader(options)
        val onSuccess: (RioResponse<OnlineOrderCreateReturnIdResponse>) -> Unit = { rioResponse ->
            callbackScope.trySend(Resource.Success(rioResponse))
        }
        // A RioErrorResponse becomes Resource.Fail on callbackScope1, while unparsable error
        // bodies and all other errors, including null, go to callbackScope2.
        val onError = OnlineOrderCreateErrorLambda(callbackScope1, callbackScope2)
        // This default is what keeps the later retry!! reads at the limit check and the delay
        // update from failing.
        if (methodOptionsWithHeader.retry == null) {
            methodOptionsWithHeader.retry = RioConfig.retryConfig
        }
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // The starting wait is the configured delay after the helper scales it by the
                // retry rate.
                var delayMillis = ResponseHelper.scaleByRetryRate(
                    methodOptionsWithHeader,
                    ResponseHelper.getRetryDelay(methodOptionsWithHeader),
                ).toLong()
                val count = ResponseHelper.getRetryCount(methodOptionsWithHeader)
                // The inclusive range gives count + 1 attempts, e.g. count 3 runs tries 0, 1, 2
                // and 3, and each exit path leaves the loop with return@async.
                for (tryCount in 0..count) {
                    ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject1.options, methodOptionsWithHeader),
                        )
                    }
                    // An exception from the token check or the exec call is reported at once and
                    // is not retried.
                    if (!result.isSuccess) {
                        val error = result.exceptionOrNull()
                        val dispatcher = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            error?.message,
                            RioLogger,
                        )
                        withContext(dispatcher) { onError(error) }
                        return@async
                    }
                    try {
                        val response = result.getOrNull()
                        if (response == null) {
                            // A null response is passed on as a null error.
                            withContext(Dispatchers.Main) { onError(null) }
                            return@async
                        }
                        if (response.isSuccessful) {
                            // The options may override the target type; otherwise the body is
                            // parsed as OnlineOrderCreateReturnIdResponse.
                            val type = methodOptionsWithHeader.type ?: OnlineOrderCreateReturnIdResponse::class.java
                            // The body is read fully on IO before the switch to Main, and a Gson
                            // error inside the Main block is rethrown into the catch below.
                            val body = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                onSuccess(
                                    RioResponse(
                                        response.headers(),
                                        response.code(),
                                        Gson().fromJson<OnlineOrderCreateReturnIdResponse>(body, type),
                                    )
                                )
                            }
                            return@async
                        }
                        // Yalnızca 570 yanıtı yeniden denenir
                        if (response.code() != 570) {
                            // Non-570 failures carry the raw error body so that the error handler
                            // can parse it into a Fail.
                            withContext(Dispatchers.Main) {
                                onError(
                                    RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
                                )
                            }
                            return@async
                        }
                        // On the attempt equal to the configured retry count, the 570 is reported
                        // as an error instead of waiting again.
                        if (tryCount == methodOptionsWithHeader.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                            withContext(Dispatchers.Main) {
                                onError(
                                    RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
                                )
                            }
                            return@async
                        }
                        RioLogger.log("RioCloudObject.call delay($delayMillis millisecond) for attempt new request")
                        delay(delayMillis)
                        // The wait grows geometrically: from 1000 ms at rate 2, the later waits
                        // are 2000 ms and then 4000 ms.
                        delayMillis = (delayMillis.toDouble() * methodOptionsWithHeader.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        // Catches failures after the call returns, such as body reads or parsing,
                        // and reports them without retrying.
                        val dispatcher = ResponseHelper.logErrorAndGetMain(
                            e,
                            "RioCloudObject.call exception: ",
                            RioLogger,
                        )
                        withContext(dispatcher) { onError(e) }
                        return@async
                    }
                }
            }
        }
    }
}
