/*
 * Runs the profile-update cloud call for a given RioCloudObject on a background coroutine and
 * reports the outcome through callbacks built from the three producer scopes. invoke stores the
 * object on inlineClient, takes header-bearing options from rioClient, fills in a default retry
 * policy, then loops over attempts on Dispatchers.IO. Each attempt checks the token and executes
 * the call. A successful response is parsed with Gson for the success callback, while an
 * exception, a null response or a non-570 error ends the loop through the failure callback. A 570
 * waits and tries again until the retry count is reached.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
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
import com.calrivik.android.data.remote.model.output.UpdateProfileOutput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody

/**
 * Function object taking the cloud object to call: inlineClient receives that object, rioClient
 * supplies the method options, responseScope feeds the success callback, and errorScope with
 * failScope feed the failure callback.
 */
class UpdateProfileCloudObjectHandler(
    private val inlineClient: RioClient,
    private val rioClient: RioClient,
    private val options: RioCallMethodOptions,
    private val responseScope: ProducerScope<Resource<RioResponse<UpdateProfileOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<UpdateProfileOutput>>>,
    private val failScope: ProducerScope<Resource<RioResponse<UpdateProfileOutput>>>,
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        inlineClient.cloudObject = cloudObject
        // Reads the object back through the client property with a non-null assertion; the local
        // val keeps every attempt on this captured value even if the property is later reassigned.
        val currentCloudObject = inlineClient.cloudObject!!
        val methodOptions = rioClient.getMethodOptionsWithHeader(options)
        val successCallback = UpdateProfileResponseCallback(responseScope)
        val failCallback = UpdateProfileFailureCallback(errorScope, failScope)
        // The loop below dereferences retry with !!, so a missing retry policy is replaced by the
        // global RioConfig.retryConfig before launching.
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }
        // GlobalScope ties the work to no caller's lifecycle, so invoke returns at once and
        // results arrive only through the callbacks.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val retryDelay = ResponseHelper.getRetryDelay(methodOptions)
                // delayMs starts from the configured delay as scaled by ResponseHelper, and it is
                // multiplied by retry.rate after each 570 wait.
                var delayMs = ResponseHelper.scaleByRetryRate(methodOptions, retryDelay).toLong()
                val maxTryCount = ResponseHelper.getRetryCount(methodOptions)
                var currentTryCount = 0

                // A 570 answer is retried after a growing delay
                while (currentTryCount <= maxTryCount) {
                    ResponseHelper.logInt(
                        currentTryCount,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )
                    // runCatching covers only the token check and the request itself, so a failure
                    // here skips all response handling and goes straight to the failure callback
                    // with the caught exception.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(currentCloudObject.options, methodOptions)
                        )
                    }
                    if (!result.isSuccess) {
                        val responseException = result.exceptionOrNull()
                        // The callback runs in the coroutine context returned by logAndGetMain,
                        // after the exception message has been logged.
                        withContext(
                            ResponseHelper.logAndGetMain(
                                "RioCloudObject.call exception: ",
                                responseException?.message,
                                RioLogger
                            )
                        ) {
                            failCallback(responseException)
                        }
                        return@async
                    }
                    try {
                        val response = result.getOrNull()
                        when {
                            // With no response object there is no code or body to report, so the
                            // failure callback receives null.
                            response == null -> {
                                withContext(Dispatchers.Main) {
                                    failCallback(null)
                                }
                                return@async
                            }

                            response.isSuccessful -> {
                                // The target type comes from methodOptions.type when set, else
                                // UpdateProfileOutput. A null body makes Gson return null, and a
                                // malformed one throws into the catch below.
                                val output = methodOptions.type ?: UpdateProfileOutput::class.java
                                val responseBody = (response.body() as ResponseBody?)?.string()
                                withContext(Dispatchers.Main) {
                                    successCallback(
                                        RioResponse(
                                            response.headers(),
                                            response.code(),
                                            Gson().fromJson<UpdateProfileOutput>(responseBody, output)
                                        )
                                    )
                                }
                                return@async
                            }

                            response.code() == 570 -> {
                                // Do nothing
                            }

                            else -> {
                                withContext(Dispatchers.Main) {
                                    // Any other unsuccessful code ends the attempts immediately,
                                    // wrapping headers, code and error body text in a
                                    // RioErrorResponse.
                                    failCallback(
                                        RioErrorResponse(
                                            response.headers(),
                                            response.code(),
                                            response.errorBody()?.string()
                                        )
                                    )
                                }
                                return@async
                            }
                        }
                        // Only a 570 reaches this point. The stop test compares against
                        // retry.count, not maxTryCount, so the attempt whose index equals
                        // retry.count reports the 570 as an error instead of waiting again.
                        if (currentTryCount == methodOptions.retry!!.count) {
                            RioLogger.log(
                                "RioCloudObject.call reached max retry count = $currentTryCount and return exception"
                            )
                            withContext(Dispatchers.Main) {
                                failCallback(
                                    RioErrorResponse(
                                        response.headers(),
                                        response.code(),
                                        response.errorBody()?.string()
                                    )
                                )
                            }
                            return@async
                        }

                        RioLogger.log(
                            "RioCloudObject.call delay($delayMs millisecond) for attempt new request"
                        )
                        delay(delayMs)
                        // Growth is geometric: with a starting delayMs of 1000 and a rate of 2,
                        // the waits run 1000, 2000 and then 4000 ms.
                        delayMs = (delayMs.toDouble() * methodOptions.retry!!.rate).toLong()
                    } catch (e: kotlin.Exception) {
                        // Exceptions from reading or parsing the body, or thrown by a callback
                        // inside the try, end the loop through the failure callback.
                        withContext(
                            ResponseHelper.logErrorAndGetMain(
                                e,
                                "RioCloudObject.call exception: ",
                                RioLogger
                            )
                        ) {
                            failCallback(e)
                        }
                        return@async
                    }
                    // This is reached only after a 570 wait, so the count rises once per retried
                    // attempt.
                    currentTryCount++
                }
            }
        }
    }
}
