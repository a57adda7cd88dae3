/*
 * Runs a cloud-object call as a callback: it stores the object on the client, builds method
 * options with headers and a default retry setting, then starts a coroutine on the IO dispatcher
 * that checks the token and executes the call. Each outcome goes to a handler on the main thread:
 * successful responses to ResultSuccessHandler, and exceptions, null responses and non-retried
 * statuses to ResultErrorHandler. Status 570 is retried after a delay that grows by the retry rate
 * on each attempt, until a count limit is reached.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.PaymentOptionsOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

class RioCloudObjectHandler(
  private val client: RioClient,
  private val rioClient: RioClient,
  private val options: RioCallMethodOptions,
  private val producer: ProducerScope<Resource<RioResponse<out Any?>>>,
  private val errorProducer: ProducerScope<Resource<RioResponse<out Any?>>>,
  private val failureProducer: ProducerScope<Resource<RioResponse<out Any?>>>
) : (RioCloudObject) -> Unit {

  override fun invoke(cloudObject: RioCloudObject) {
    client.cloudObject = cloudObject
    // The local reads the object back from the client and shadows the parameter; later requests
    // use this value.
    val cloudObject = client.cloudObject!!
    val methodOptions = rioClient.getMethodOptionsWithHeader(options)
    val resultSuccessHandler = ResultSuccessHandler(producer)
    val resultErrorHandler = ResultErrorHandler(errorProducer, failureProducer)

    // This default must be in place before the retry block, which reads retry with a non-null
    // assertion.
    if (methodOptions.retry == null) {
      methodOptions.retry = RioConfig.retryConfig
    }

    GlobalScope.launch {
      async(Dispatchers.IO) {

        var tryCount = 0
        var previousTryCount = 0
        var currentRetryDelay = 0L

        // The first wait is the configured delay already scaled by the rate.
        var initialDelay = ResponseHelper.scaleByRetryRate(
          methodOptions,
          ResponseHelper.getRetryDelay(methodOptions)
        ).toLong()

        val retryCount = ResponseHelper.getRetryCount(methodOptions)

        // A negative count ends the coroutine before any request is made, and no handler is
        // called.
        if (retryCount < 0) {
          return@async
        }

        while (true) {

          // This snapshot of tryCount is the base for the next tryCount.
          val currentTryCount = tryCount

          ResponseHelper.logInt(
            currentTryCount,
            "RioCloudObject.call current try count: ",
            RioLogger
          )

          // Failures of the token check or of exec are captured here and sent to the error
          // handler.
          val result = kotlin.runCatching {

            TokenManager.checkToken()

            RioCloudServiceImp.exec(
              RioActions.CALL,
              RioServiceParam(
                cloudObject.options,
                methodOptions
              )
            )
          }

          result.onFailure { throwable ->

            withContext(
              ResponseHelper.logAndGetMain(
                "RioCloudObject.call exception: ",
                throwable.message,
                RioLogger
              )
            ) {
              resultErrorHandler.handle(throwable)
            }

            return@async
          }

          try {

            // onSuccess is inline, so return@async here leaves the whole coroutine, not just the
            // lambda.
            result.onSuccess { response ->

              if (response == null) {

                withContext(Dispatchers.Main) {
                  resultErrorHandler.handleNull()
                }

                return@async
              }

              if (response.isSuccessful) {

                // Without a type in the options, the body is handed over with PaymentOptionsOutput
                // as its class.
                val type = methodOptions.type ?: PaymentOptionsOutput::class.java

                // The body is read on the IO dispatcher, before the switch to the main thread.
                val body = response.body()?.string()

                withContext(Dispatchers.Main) {

                  resultSuccessHandler.handle(
                    response,
                    type,
                    body
                  )
                }

                return@async
              }

              // Only status 570 is retried; any other failure is reported at once.
              if (response.code() != 570) {

                withContext(Dispatchers.Main) {
                  resultErrorHandler.handle(response)
                }

                return@async
              }

              val retry = methodOptions.retry!!

              // This limit comes from retry.count, while the exit check further down compares
              // against the helper's retryCount.
              if (tryCount == retry.count) {

                RioLogger.log(
                  "RioCloudObject.call reached max retry count = $tryCount and return exception"
                )

                withContext(Dispatchers.Main) {
                  resultErrorHandler.handle(response)
                }

                return@async
              }

              RioLogger.log(
                "RioCloudObject.call delay($initialDelay millisecond) for attempt new request"
              )

              delay(initialDelay)

              previousTryCount = tryCount
              tryCount = currentTryCount + 1
              currentRetryDelay = initialDelay
              // The delay grows geometrically: with a wait of 1000 ms and a rate of 2, the next
              // waits are 2000 ms and then 4000 ms.
              initialDelay = (currentRetryDelay * methodOptions.retry?.rate!!).toLong()

              // Once the finished wait's count equals retryCount, the coroutine ends without
              // calling either handler.
              if (previousTryCount == retryCount) {
                return@async
              }
            }

          } catch (e: Exception) {

            // Catches exceptions thrown while handling a response, such as inside the success
            // handler, and reports them as errors.
            withContext(
              ResponseHelper.logErrorAndGetMain(
                e,
                "RioCloudObject.call exception: ",
                RioLogger
              )
            ) {
              resultErrorHandler.handle(e)
            }

            return@async
          }
        }
      }
    }
  }
}
