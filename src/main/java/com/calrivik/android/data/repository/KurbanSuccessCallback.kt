package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanDonationInfoResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Başarılı çağrı callback'i:
 *
 * - RioResponse nesnesini üretir (headers/code/body)
 * - ResponseHelper.sendSuccess ile sendScope'a yazar.
 */
internal fun kurbanSuccessCallback(
    sendScope: ProducerScope<Resource<RioResponse<GetKurbanDonationInfoResponse>>>
): (RioCloudSuccessResponse<GetKurbanDonationInfoResponse>) -> Unit = { res ->
    ResponseHelper.sendSuccess(
        RioResponse(
            res.headers,
            res.code,
            res.body
        ),
        sendScope
    )
}
