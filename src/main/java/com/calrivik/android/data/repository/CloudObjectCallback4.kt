/*
 * Runs one cloud method call for a received RioCloudObject. It reports the outcome through a
 * SuccessCallback built on flowScope and an ErrorHandler built on the other two scopes. invoke
 * stores the object on cloudClient, takes header-carrying options from outerClient, fills in a
 * default retry config, then starts a coroutine on Dispatchers.IO. That coroutine checks the token
 * and executes the call in a loop. A 2xx response goes to the success callback. Status 570 is
 * retried after a delay that grows by the retry rate. Any other status, a null response or an
 * exception goes to the error handler inside withContext.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrdersResponse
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * 요청 전에 토큰을 확인하고(checkToken())
 * 헤더를 붙인 옵션으로 재시도 동작을 수행하는 클로저
 */
class CloudObjectCallback4(
    private val cloudClient: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<Resource<RioResponse<OnlineOrdersResponse>>>,
    private val flowScope1: ProducerScope<*>,
    private val flowScope2: ProducerScope<*>
): (RioCloudObject) -> Unit {

    override operator fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject
        // Reads the object back through cloudClient with !!, so a getter that returned null throws
        // NullPointerException here, before any coroutine is started.
        val loadedCloudObject = cloudClient.cloudObject!!

        // These options are the object whose retry field is filled below and that is passed to
        // every request in the loop.
        val methodOptions = outerClient.getMethodOptionsWithHeader(options)
        val onSuccess = SuccessCallback(flowScope)
        val onError = ErrorHandler(flowScope1, flowScope2)

        // 재시도 설정이 없으면 기본 설정을 사용한다
        if (methodOptions.retry == null) {
            // Filled before launching so that the later retry!! reads of count and rate inside the
            // loop cannot hit null.
            methodOptions.retry = RioConfig.retryConfig
        }

        // invoke returns at once; results reach the flows only through onSuccess and onError.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // 재시도를 위해 필요한 옵션 값을 가져온다
                var delay = ResponseHelper
                    .scaleByRetryRate(methodOptions, ResponseHelper.getRetryDelay(methodOptions))
                    .toLong()
                // The first wait is whatever scaleByRetryRate returns for the configured delay,
                // truncated to Long; it is multiplied again after every 570.
                val retryCount = ResponseHelper.getRetryCount(methodOptions)

                // 재시도 횟수 변수는 0보다 같거나 큰 정수만 시작이 허용된다
                if (retryCount < 0) {
                    // A negative count ends the coroutine without calling either callback, so the
                    // flows get no result from this call.
                    return@async
                }

                // tryCount is the zero-based attempt index, checked against retry.count for the
                // max-retry error and against retryCount for leaving the loop.
                var tryCount = 0

                // 재시도 횟수만큼 반복하며 REST API 요청을 한다
                while (true) {
                    // 몇번 시도한 호출인지 확인한다
                    ResponseHelper.logWithCount(tryCount, "RioCloudObject.call current try count: ", RioLogger)

                    // runCatching captures failures of checkToken as well as of the request; the
                    // result is cast to a nullable Response<ResponseBody>.
                    val resultSet = runCatching {
                        // 요청 이전 토큰을 체킹한다
                        TokenManager.checkToken()

                        // REST API 를 요청한다
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(loadedCloudObject.options, methodOptions)
                        ) as Response<ResponseBody>?
                    }

                    resultSet.onFailure {
                        // Any failure before a response exists is reported once to onError and
                        // ends the coroutine without a retry.
                        val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", it.message, RioLogger)
                        withContext(dispatcher) { onError(it) }
                        return@async
                    }

                    try {
                        // A null response is not retried; it becomes a NullPointerException handed
                        // to onError.
                        val response = resultSet.getOrThrow() ?: run {
                            withContext(Dispatchers.Main) {
                                onError(NullPointerException("Error occurred due to unknown problem."))
                            }
                            return@async
                        }

                        // 요청 결과가 응답코드 200번대로 성공일때
                        if (response.isSuccessful) {
                            // Without a type in the options, the type handed to the success
                            // callback falls back to OnlineOrdersResponse.
                            val type: Type = methodOptions.type ?: OnlineOrdersResponse::class.java
                            // The body is read into a String here on the IO dispatcher, before
                            // switching to Main, so the success callback receives only text.
                            val rawBody = response.body()?.string()
                            withContext(Dispatchers.Main) { onSuccess(response, type, rawBody) }
                            break
                        }

                        // 응답 코드가 570 일때 재시도한다
                        if (response.code() == 570) {
                            // tryCount 가 최대 재시도값에 도달했을때 멈추는 처리
                            if (tryCount == methodOptions.retry!!.count) {
                                // A 570 at the attempt equal to retry.count is reported as a
                                // RioErrorResponse instead of retried; with count 3, attempts 0 to
                                // 2 wait and retry and the fourth 570 becomes the error.
                                RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                                withContext(Dispatchers.Main) {
                                    onError(RioErrorResponse(response.code(), response.errorBody()?.string(), response.headers()))
                                }
                                break
                            }

                            // 딜레이를 주고 다시 재시도 일때
                            RioLogger.log("RioCloudObject.call delay(${delay} millisecond) for attempt new request")
                            // Fully qualified because the local var named delay shadows the
                            // coroutine delay function.
                            kotlinx.coroutines.delay(delay)

                            // Grows the wait for the next retry, e.g. 500 ms at rate 1.5 gives
                            // 750, then 1125.
                            delay = (delay * methodOptions.retry!!.rate).toLong()

                            // Post-increment: the check uses this attempt's index, while the next
                            // pass sees the incremented value.
                            if (tryCount++ == retryCount) {
                                break
                            }

                            continue
                        }

                        // 예외처리로 일반적으로 API 호출을 실패할때
                        withContext(Dispatchers.Main) {
                            // Every non-2xx status other than 570 is reported once as a
                            // RioErrorResponse, without retrying.
                            onError(RioErrorResponse(response.code(), response.errorBody()?.string(), response.headers()))
                        }
                        break
                    } catch (e: Exception) {
                        // Exceptions from reading the body or thrown inside the callbacks are
                        // caught here and forwarded to onError.
                        val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                        withContext(dispatcher) { onError(e) }
                        break
                    }
                }
            }
        }
    }
}
