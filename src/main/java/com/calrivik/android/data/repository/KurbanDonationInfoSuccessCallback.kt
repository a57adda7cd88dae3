/*
 * Turns a successful getKurbanDonationInfo reply into a RioResponse and hands it to
 * ResponseHelper.sendSuccess together with the captured scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanDonationInfoResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Success callback of `getKurbanDonationInfo`: wraps the Rio response and
 * forwards it to the captured `ProducerScope`.
 */
internal class KurbanDonationInfoSuccessCallback(
    private val scope: ProducerScope<Resource<GetKurbanDonationInfoResponse>>,
) : (RioCloudSuccessResponse<GetKurbanDonationInfoResponse>) -> Unit {
    override fun invoke(p1: RioCloudSuccessResponse<GetKurbanDonationInfoResponse>) {
        // Headers, status code and the already-parsed body are copied as they are, and no parsing
        // happens here. This scope holds Resource<GetKurbanDonationInfoResponse>, while the error
        // callback's scope holds Resource<RioResponse<...>>.
        ResponseHelper.sendSuccess(RioResponse(p1.headers, p1.code, p1.body), scope)
    }
}
