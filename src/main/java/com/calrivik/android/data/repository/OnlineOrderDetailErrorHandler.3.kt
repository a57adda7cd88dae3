package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderDetailResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrderDetailErrorHandler(
    private val failScope: ProducerScope<Resource<RioResponse<OnlineOrderDetailResponse>>>,
    private val errorScope: ProducerScope<*>,
) : (Throwable?) -> Unit {
    /**
     * Only RioErrorResponse becomes a Fail with its code, headers and parsed body; null and every
     * other throwable go to errorScope.
     */
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val response = RioResponse(
                    throwable.headers, throwable.code,
                    parseResponse(OnlineOrderDetailResponse::class.java, throwable.rawBody)
                )
                // trySend never suspends; if the channel is closed or full, the Fail is dropped.
                failScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                // A body that fails to parse is reported as an error instead.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
