/*
 * Runs one cloud call on the IO dispatcher and retries only while the server answers with status
 * 570. Each outcome is reported through onSuccess or onError on the main dispatcher. The retry
 * count and the starting delay come from ResponseHelper, and the growth rate comes from
 * callOptions.retry. TokenManager.checkToken runs before every attempt. A negative retry count
 * ends the coroutine before any call, and no callback runs.
 */
package com.calrivik.android.data.util

import com.calrivik.android.data.local.model.ResponseHelper
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager

import java.lang.reflect.Type

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RioClientCallScopeHandler(private val callOptions: RioCallMethodOptions, private val cloudObject: RioCloudObject, private val onError: ((error: Throwable?) -> Unit), private val onSuccess: ((data: Any?) -> Unit)) : suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope) {
		scope.async(Dispatchers.IO) {
			var tryCount: Int = 0
			var shouldCall: Boolean = false
			var startFrom: Int = 0
			var delayMillisecond: Long = 0L
			var startDelayMillisecond: Long = 0L
			startFrom = 0
			// The first wait is the configured retry delay after ResponseHelper scales it by the
			// retry rate.
			startDelayMillisecond = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
			delayMillisecond = startDelayMillisecond
			val retryCount = ResponseHelper.getRetryCount(callOptions)
			shouldCall = retryCount >= 0
			if (shouldCall) {
				tryCount = startFrom
			} else {
				return@async
			}
			while(shouldCall)
 {
				RioLogger.log("RioCloudObject.call current try count: $tryCount")
				// Only a 570 response below asks for another attempt
				shouldCall = false
				// An exception from checkToken or exec goes to onFailure and is reported once.
				// Only a 570 response leads to another attempt.
				runCatching {
					TokenManager.checkToken()
					RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
				}.onSuccess {
					val res = it
					try {
						if (res != null) {
							if (res.isSuccessful()) {
								val type: Type = callOptions.type ?: Any::class.java
								val body = res.body()
								// The body is read into a string once, and a null body reaches
								// onSuccess as null.
								val outStr = if (null == body) null else body.string()
								withContext(Dispatchers.Main) {
									onSuccess(outStr)
									
								}
							} else {
								if ((res.code()) == (570)) {
									// Once the attempt index equals callOptions.retry.count, the
									// 570 response goes to onError. A null retry throws here, the
									// catch below takes it, and onError is called.
									if ((tryCount) == (callOptions.retry!!.count)) {
										RioLogger.log(("RioCloudObject.call reached max retry count = ${tryCount.toString()} and return exception"))
										withContext(Dispatchers.Main) {
											onError(RioErrorResponse(res))
											
										}
										return@async
									}
									RioLogger.log("RioCloudObject.call delay($delayMillisecond millisecond) for attempt new request")
									delay(delayMillisecond)
									tryCount++
									startDelayMillisecond = delayMillisecond
									// The delay grows geometrically: with a 500 ms start and a
									// rate of 2, successive 570s wait 500, 1000, then 2000 ms.
									delayMillisecond = (startDelayMillisecond * callOptions.retry!!.rate).toLong()
									// The loop stops once tryCount passes retryCount.
									shouldCall = tryCount <= retryCount
								} else {
									withContext(Dispatchers.Main) {
										onError(RioErrorResponse(res))
										
									}
								}
							}
						} else {
							withContext(Dispatchers.Main) {
								onError(java.lang.Exception("No data response!"))
								
							}
						}
					} catch (e: java.lang.Exception) {
						RioLogger.log("RioCloudObject.call exception: " + e.message)
						withContext(Dispatchers.Main) {
							onError(e)
							
						}
					}
				}.onFailure {
					RioLogger.log("RioCloudObject.call exception: " + it.message)
					withContext(Dispatchers.Main) {
						onError(it)
						
					}
				}
			}
		}
	}
}
