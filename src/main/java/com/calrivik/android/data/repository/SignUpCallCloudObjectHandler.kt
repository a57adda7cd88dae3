/*
 * Runs the sign-up cloud-object call on the IO dispatcher, retrying only on one status code with a
 * growing delay, and reports the outcome on the main thread. A successful body is parsed with Gson
 * and sent to resultScope. Every failure path calls a SignUpCallErrorListener built from
 * errorScope and closeScope, then ends the loop.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SignUpOutput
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

class SignUpCallCloudObjectHandler(
    val it: RioClient,
    val client: RioClient,
    val options: RioCallMethodOptions,
    val resultScope: ProducerScope<Resource<RioResponse<SignUpOutput>>>,
    val errorScope: ProducerScope<Resource<RioResponse<SignUpOutput>>>,
    val closeScope: ProducerScope<Resource<RioResponse<SignUpOutput>>>
) : (RioCloudObject) -> Unit {
	override fun invoke(rioCloudObject: RioCloudObject) {
		it.cloudObject = rioCloudObject
		// Stores the cloud object on it before the call, since the request is built from this
		// object's options.
		val cloudObject = it.cloudObject!!
		val callOptions = client.getMethodOptionsWithHeader(options)
		val onSuccess: (RioResponse<SignUpOutput>) -> Unit = { rioResponse ->
			resultScope.trySend(Resource.Success(rioResponse))
		}
		val onError = SignUpCallErrorListener(errorScope, closeScope)
		// Later lines dereference retry with !!, so this default from RioConfig must be set before
		// the loop starts.
		if (callOptions.retry == null) {
			callOptions.retry = RioConfig.retryConfig
		}
		GlobalScope.launch {
			async(Dispatchers.IO) {
				var delayMillis = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
				val retryCount = ResponseHelper.getRetryCount(callOptions)
				for (attempt in 0..retryCount) {
					ResponseHelper.logInt(attempt, "RioCloudObject.call current try count: ", RioLogger)
					// If the token check or exec throws, the failure is reported once and the call
					// is not retried.
					val result = runCatching {
						TokenManager.checkToken()
						RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
					}
					if (!result.isSuccess) {
						val exception = result.exceptionOrNull()
						withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exception?.message, RioLogger)) {
							onError(exception)
						}
						return@async
					}
					try {
						val response = result.getOrNull()
						if (response == null) {
							withContext(Dispatchers.Main) {
								onError(null)
							}
							return@async
						}
						if (response.isSuccessful) {
							// Gson parses into SignUpOutput when the options carry no explicit
							// type.
							val type: Type = callOptions.type ?: SignUpOutput::class.java
							val body = response.body()?.string()
							withContext(Dispatchers.Main) {
								onSuccess(RioResponse(response.headers(), response.code(), Gson().fromJson<SignUpOutput>(body, type)))
							}
							return@async
						}
						// Only status 570 is retried
						if (response.code() != 570) {
							withContext(Dispatchers.Main) {
								onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
							}
							return@async
						}
						// Attempts are numbered from zero, so with a count of 3 the fourth 570
						// response is the one reported as an error.
						if (attempt == callOptions.retry!!.count) {
							RioLogger.log("RioCloudObject.call reached max retry count = $attempt and return exception")
							withContext(Dispatchers.Main) {
								onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
							}
							return@async
						}
						RioLogger.log("RioCloudObject.call delay($delayMillis millisecond) for attempt new request")
						delay(delayMillis)
						// Each wait is the previous one times the rate: starting at 1000 ms with a
						// rate of 2, the waits are 1000, 2000 and 4000 ms.
						delayMillis = (delayMillis * callOptions.retry!!.rate).toLong()
					} catch (e: Exception) {
						// An exception while reading or parsing the response, or thrown from the
						// success callback, is logged and reported, and the retries end.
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
