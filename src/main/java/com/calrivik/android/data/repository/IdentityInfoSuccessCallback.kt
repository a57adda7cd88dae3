/*
 * On a successful identity-info upsert, this stores the submitted identity values on the cart
 * summary held in the session and flags the insurance area for display. It then wraps the cloud
 * response and sends it as a success.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.remote.model.output.superapp.IdentityInfoInsurance
import com.calrivik.android.data.remote.model.output.superapp.UpsertIdentityInfoForInsuranceResponse
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioCloudSuccessResponse

import kotlinx.coroutines.channels.ProducerScope

class IdentityInfoSuccessCallback(
    private val tckn: String?,
    private val birthdate: String?,
    private val taxNo: String?,
    private val scope: ProducerScope<Resource<RioResponse<UpsertIdentityInfoForInsuranceResponse>>>
) : (RioCloudSuccessResponse<UpsertIdentityInfoForInsuranceResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<UpsertIdentityInfoForInsuranceResponse>) {
        val response = RioResponse(res.headers, res.code, res.body)

        // The nullable cast lets a missing cart summary skip the session update, while the success
        // is still sent.
        val value = Session.cartSummaryStateFlow.value as GetCartSummaryOutput?

        value?.showInsuranceInformationArea = true

        // This replaces any earlier identity values on the held summary object in place, and no
        // new value is assigned to the flow.
        value?.identityInfoForInsurance = IdentityInfoInsurance(tckn, birthdate, taxNo)

        ResponseHelper.sendSuccess(response, scope)
    }

}
