/*
 * Wraps a successful cart summary response and, only when Util.isNewCart accepts its body, clears
 * the free-limit label, copies promotion and insurance fields from the session's current summary,
 * and stores the result as the session summary; otherwise the response is dropped.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioCloudSuccessResponse

internal class BasicCartSummarySuccessCallback : (RioCloudSuccessResponse<GetCartSummaryOutput?>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetCartSummaryOutput?>) {
        val response = RioResponse(res.headers, res.code, res.body)
        if (Util.isNewCart(response.body)) {
            // Safe calls skip this when the body or its freeLimit is null.
            response.body?.freeLimit?.label = ""
            // Carry over the fields the basic summary does not return from the current cart summary
            val value = Session.cartSummaryStateFlow.value
            // If the session holds no summary yet, each of these four fields is set to null.
            response.body?.appliedPromotions = value?.appliedPromotions
            response.body?.isShowRetirementCouponCode = value?.isShowRetirementCouponCode
            response.body?.showInsuranceInformationArea = value?.showInsuranceInformationArea
            response.body?.identityInfoForInsurance = value?.identityInfoForInsurance
            Session.setCartSummary(response.body)
        }
    }
}
