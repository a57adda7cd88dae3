/*
 * Stores a successful cart summary in Session, but only when Util.isNewCart reports the body as a
 * new cart; otherwise the response is discarded.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioCloudSuccessResponse

internal fun handleCartSummarySuccess(res: RioCloudSuccessResponse<GetCartSummaryOutput>) {
    val mRioResponse = RioResponse(res.headers, res.code, res.body)
    val isNewCart = Util.isNewCart(mRioResponse.body)
    if (isNewCart) {
        mRioResponse.body?.freeLimit?.label = ""
        // Carry over the fields the basic summary does not return from the previously stored cart
        val cartSummaryBeforeRequest = Session.cartSummaryStateFlow.value
        // If no summary was stored before, all four copied fields become null.
        mRioResponse.body?.appliedPromotions = cartSummaryBeforeRequest?.appliedPromotions
        mRioResponse.body?.isShowRetirementCouponCode = cartSummaryBeforeRequest?.isShowRetirementCouponCode
        mRioResponse.body?.showInsuranceInformationArea = cartSummaryBeforeRequest?.showInsuranceInformationArea
        mRioResponse.body?.identityInfoForInsurance = cartSummaryBeforeRequest?.identityInfoForInsurance
        // If body is null, the null-safe assignments above do nothing and null is passed to
        // setCartSummary.
        Session.setCartSummary(mRioResponse.body)
    }
}
