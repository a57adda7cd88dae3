package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.GetInstallmentResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.rioCallRetry2(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Throwable?) -> Unit,
    onSuccess: (RioCloudSuccessResponse<List<GetInstallmentResponse>>) -> Unit
) {
    // The loop allows retryCount + 1 attempts: the first call plus up to retryCount repeats. Only
    // a 570 response leads to another attempt.
    val retryCount = ResponseHelper.getRetryCount(callOptions)
    val lastRate = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    // This is the wait before the next attempt, multiplied by the retry rate after each 570. For
    // example, 200 ms with rate 1.5 gives waits of 200, 300 and 450 ms.
    var delayTime = lastRate
    repeat(retryCount + 1) { currentRetry ->
        ResponseHelper.logInt(currentRetry, "RioCloudObject.call current try count: ", RioLogger)
        // The token check and the request share one runCatching, so a failure in either ends the
        // call at once without any retry.
        val serviceResponse = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
        }
        if (serviceResponse.isFailure) {
            val error = serviceResponse.exceptionOrNull()
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)) {
                onError(error)
            }
            return
        }
        try {
            val response = serviceResponse.getOrNull()
            if (response == null) {
                withContext(Dispatchers.Main) {
                    onError.invokeNullBodyException()
                }
                return
            }
            if (response.isSuccessful) {
                // When the options carry no type, the success response is described as
                // MutableList.
                val type = callOptions.type ?: MutableList::class.java
                // The body is read here on the calling dispatcher, before switching to Main for
                // the callback.
                val rawBody = response.body()?.string()
                withContext(Dispatchers.Main) {
                    onSuccess(RioCloudSuccessResponse(
                        type = type,
                        headers = response.headers(),
                        code = response.code(),
                        rawBody = rawBody
                    ))
                }
                return
            } else if (response.code() != 570) {
                withContext(Dispatchers.Main) {
                    val errorBody = response.errorBody()?.string()
                    val error = ResponseHelper.parseAutoError(response.code(), errorBody)
                    onError(RioErrorResponse(
                        headers = response.headers(),
                        code = response.code(),
                        rawBody = errorBody,
                        errMessage = error.message,
                        rioCloudError = error
                    ))
                }
                return
            } else {
                // 570 responses are retried after a delay that grows by the retry rate
                val retryOptions = callOptions.retry!!
                // On the last allowed attempt a 570 is reported through onError instead of waiting
                // again.
                if (currentRetry == retryOptions.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $currentRetry and return exception")
                    withContext(Dispatchers.Main) {
                        val errorBody = response.errorBody()?.string()
                        val error = ResponseHelper.parseAutoError(response.code(), errorBody)
                        onError(RioErrorResponse(response.headers(), response.code(), errorBody, error.message, error))
                    }
                    return
                } else {
                    RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                    delay(delayTime)
                    delayTime = (delayTime * callOptions.retry!!.rate).toLong()
                }
            }
        } catch (e: Exception) {
            // Any exception while handling a response ends the call and is reported once. This
            // includes reading a body or a retry option that is null.
            withContext(ResponseHelper.logExceptionAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                onError(e)
            }
            return
        }
    }
}
