/*
 * Runs a cloud method call for a RioCloudObject and reports the outcome to a success or failure
 * callback. On invocation it stores the cloud object on inlineClient and builds call options with
 * a default retry setting. It then launches a coroutine that sends the request on the IO
 * dispatcher. Each attempt either delivers a parsed body, delivers an error, or, for status 570
 * only, waits and tries again with a delay multiplied by the retry rate. Success and most error
 * callbacks switch to Dispatchers.Main first.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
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
import java.lang.reflect.Type
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The three producer scopes are only passed on: scope goes to the success callback, errorScope and
 * closeScope to the failure callback. client supplies the header-bearing options, while
 * inlineClient receives the cloud object.
 */
class RioRepositoryImplUpsertKurbanCallback(private val inlineClient: RioClient, private val client: RioClient, private val options: RioCallMethodOptions, private val scope: ProducerScope<Resource<UpsertKurbanResponseModel>>, private val errorScope: ProducerScope<Resource<UpsertKurbanResponseModel>>, private val closeScope: ProducerScope<Resource<UpsertKurbanResponseModel>>) : (RioCloudObject) -> Unit {
    override fun invoke(it: RioCloudObject) {
        with(inlineClient) {
            this.cloudObject = it
            // The local copy is what the coroutine captures, so later reassignment of
            // inlineClient.cloudObject does not change the request being retried.
            val currentCloudObject = this.cloudObject!!
            val onSuccess = UpsertKurbanSuccessCallback(scope)
            val onError = UpsertKurbanFailCallback(errorScope, closeScope)
            val callOptions = client.getMethodOptionsWithHeader(options).apply {
                // Filling in retry here is what keeps the retry!! dereferences in the 570 branch
                // from throwing.
                if (retry == null) retry = RioConfig.retryConfig
            }
            GlobalScope.launch {
                async(Dispatchers.IO) {
                    var delayTime = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
                    // The range is inclusive, so a retry count of 3 allows tryCount 0 through 3,
                    // four requests at most.
                    response@ for (tryCount in 0..ResponseHelper.getRetryCount(callOptions)) {
                        ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)
                        // The token check, the request and the cast all sit inside runCatching, so
                        // a throw from any of them, including a ClassCastException, becomes a
                        // failed result.
                        val result = runCatching {
                            TokenManager.checkToken()
                            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(currentCloudObject.options, callOptions)) as Response<ResponseBody>?
                        }
                        // A thrown exception ends the loop at once; only status 570 is retried.
                        if (!result.isSuccess) {
                            val error = result.exceptionOrNull()
                            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)) {
                                onError(error)
                            }
                            break@response
                        }
                        try {
                            val response = result.getOrNull()
                            // A null response is reported with a null throwable, which the failure
                            // callback must accept.
                            if (response == null) {
                                withContext(Dispatchers.Main) {
                                    onError(null)
                                }
                                break@response
                            }
                            if (response.isSuccessful) {
                                // A type set on the call options overrides the default model class
                                // for Gson parsing.
                                val type: Type = callOptions.type ?: UpsertKurbanResponseModel::class.java
                                val body = response.body()?.string()
                                withContext(Dispatchers.Main) {
                                    onSuccess(RioResponse(response.headers(), response.code(), Gson().fromJson<UpsertKurbanResponseModel>(body, type)))
                                }
                                break@response
                            }
                            // Status 570 is retried with a growing delay until the retry count is reached
                            if (response.code() == 570) {
                                // On the last permitted attempt the 570 error body is reported
                                // instead of waiting again.
                                if (tryCount == callOptions.retry!!.count) {
                                    RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                                    withContext(Dispatchers.Main) {
                                        onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                                    }
                                    break@response
                                }
                                RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                                delay(delayTime)
                                // The delay grows geometrically, so with a 1000 ms start and a
                                // rate of 2 the waits are 1000, 2000 and then 4000 ms.
                                delayTime = (delayTime.toDouble() * callOptions.retry!!.rate).toLong()
                            } else {
                                // Any other unsuccessful status is reported once with its raw
                                // error body and not retried.
                                withContext(Dispatchers.Main) {
                                    onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                                }
                                break@response
                            }
                        } catch (e: Exception) {
                            // This catches failures while reading the body or parsing it with
                            // Gson, and reports them through the same error callback.
                            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                                onError(e)
                            }
                            break@response
                        }
                    }
                }
            }
        }
    }}
