/*
 * Handles a failed online-orders call. A RioErrorResponse has its rawBody parsed as
 * OnlineOrdersResponse and is sent to flowScope as Resource.Fail. Parse exceptions and any other
 * throwable, null included, go to ResponseHelper with errorScope. That scope is a star-projected
 * ProducerScope, so its element type is left open.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrdersResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ErrorResponseHandler3(
    private val flowScope: ProducerScope<Resource<RioResponse<OnlineOrdersResponse>>>,
    private val errorScope: ProducerScope<*>
): (Throwable?) -> Unit {
    override operator fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // 에러 응답의 본문을 OnlineOrdersResponse 로 변환해 전달한다
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(OnlineOrdersResponse::class.java, e.rawBody)
                )
                flowScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                // This e is the caught exception; it shadows the outer RioErrorResponse in this
                // block.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
