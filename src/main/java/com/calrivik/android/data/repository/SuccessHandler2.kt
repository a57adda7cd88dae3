/*
 * Success callback for the GetSuperAppHomePageOutput call that ties delivery to a side effect on
 * RioRepositoryImpl. The typed body, headers and code become a RioResponse, sent through
 * ResponseHelper.sendSuccess on producerScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetSuperAppHomePageOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Başarı callback'i: yanıtı akışa gönderir, ardından sepeti temizler.
 */
class SuccessHandler2(
    private val producerScope: ProducerScope<Resource<GetSuperAppHomePageOutput>?>,
    private val impl: RioRepositoryImpl
) : Function1<RioCloudSuccessResponse<GetSuperAppHomePageOutput>, Unit> {

    override fun invoke(res: RioCloudSuccessResponse<GetSuperAppHomePageOutput>) {
        val outputData = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(outputData, producerScope)
        // clearCart runs only after sendSuccess returns; if sendSuccess throws, the cart is left
        // as it is.
        impl.clearCart()
    }
}
