/*
 * Runs the shareCollection cloud call in a retry loop and hands results to the callbacks on the
 * main thread. Each attempt checks the token and executes the call. The loop ends on a thrown
 * error, a null response, a successful response, a status other than 570, or a 570 on the final
 * turn. An earlier 570 waits, then multiplies the delay before the next attempt.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.ShareCollectionOutput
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Calls the cloud object and retries while the backend answers with status 570,
 * waiting longer before each new attempt.
 */
internal suspend fun shareCollectionRetry(
    options: RioCallMethodOptions,
    obj: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<ShareCollectionOutput>) -> Unit)?,
) {
    // The starting delay is in milliseconds and truncated to Long. Each 570 multiplies it by
    // retry.rate, so a start of 1000 with rate 2.0 gives waits of 1000, 2000 and 4000.
    var retryRate = ResponseHelper.scaleByRetryRate(options, ResponseHelper.getRetryDelay(options))
        .toLong()
    val maxRetryCount = ResponseHelper.getRetryCount(options)

    // The range is inclusive, so a count of 3 allows up to four attempts: turn 0 plus three
    // retries.
    for (currentTurn in 0..maxRetryCount) {
        ResponseHelper.logInt(currentTurn, "RioCloudObject.call current try count: ", RioLogger)
        // runCatching keeps token and transport failures apart from response handling, and such a
        // failure is reported once and ends the loop without a retry.
        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(obj.options, options),
            )
        }

        if (!result.isSuccess) {
            val throwable = result.exceptionOrNull()
            withContext(
                ResponseHelper.logAndGetMain(
                    "RioCloudObject.call exception: ",
                    throwable?.message,
                    RioLogger
                )
            ) {
                onError?.invoke(throwable)
            }
            return
        }

        try {
            // A successful run can still carry null, and that case is reported as a null-body
            // error instead of being retried.
            val response: Response<ResponseBody>? = result.getOrNull()
            if (response == null) {
                withContext(Dispatchers.Main) { invokeNullBodyHandler(onError) }
                return
            }
            if (response.isSuccessful) {
                // A type set in options.type takes precedence over ShareCollectionOutput as the
                // parse target.
                val outputType: Type =
                    options.type ?: ShareCollectionOutput::class.java
                val responseBody: ResponseBody? = response.body()
                // Read the body here, before switching to the main thread
                val rawBody = responseBody?.string()
                // parseResponse runs inside this block, so a parse error, or one thrown by
                // onSuccess, propagates out of withContext to the catch below and reaches onError.
                withContext(Dispatchers.Main) {
                    onSuccess?.invoke(
                        RioCloudSuccessResponse(
                            headers = response.headers(),
                            code = response.code(),
                            body = parseResponse(outputType, rawBody),
                        )
                    )
                }
                return
            }
            // Only status 570 is retried
            if (response.code() != 570) {
                // Any status outside 2xx other than 570, such as 404, is reported at once as a
                // RioErrorResponse carrying its error body.
                withContext(Dispatchers.Main) {
                    onError?.invoke(
                        RioErrorResponse(
                            headers = response.headers(),
                            code = response.code(),
                            rawBody = response.errorBody()?.string(),
                        )
                    )
                }
                return
            }

            // The give-up check reads options.retry.count, and if retry is null the
            // NullPointerException is caught below and reported through onError.
            if (currentTurn == options.retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $currentTurn and return exception")
                withContext(Dispatchers.Main) {
                    onError?.invoke(
                        RioErrorResponse(
                            headers = response.headers(),
                            code = response.code(),
                            rawBody = response.errorBody()?.string(),
                        )
                    )
                }
                return
            }
            RioLogger.log("RioCloudObject.call delay($retryRate millisecond) for attempt new request")
            delay(retryRate)
            // The delay grows only after the wait, so the first retry uses the initial delay
            // unchanged.
            retryRate = (retryRate * options.retry!!.rate).toLong()
        } catch (e: Exception) {
            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                onError?.invoke(e)
            }
            return
        }
    }
}
