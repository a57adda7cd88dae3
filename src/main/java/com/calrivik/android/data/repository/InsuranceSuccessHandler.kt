/*
 * Handles a successful insurance identity upsert. It wraps the headers, code and body in a
 * RioResponse and stores the submitted identity values on the session's current cart summary. It
 * then forwards the response to the scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.IdentityInfoInsurance
import com.calrivik.android.data.remote.model.output.superapp.UpsertIdentityInfoForInsuranceResponse
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class InsuranceSuccessHandler(
    private val tckn: String,
    private val birthdate: String,
    private val taxNo: String,
    private val scope: ProducerScope<*>,
) : (RioCloudSuccessResponse<UpsertIdentityInfoForInsuranceResponse>) -> Unit {

    override operator fun invoke(res: RioCloudSuccessResponse<UpsertIdentityInfoForInsuranceResponse>) {
        val response = RioResponse(res.headers, res.code, res.body)

        val currentCartSummary = Session.cartSummaryStateFlow.value

        // When the session has no cart summary, both updates are skipped, but the success is still
        // sent.
        currentCartSummary?.showInsuranceInformationArea = true

        currentCartSummary?.identityInfoForInsurance = IdentityInfoInsurance(tckn, birthdate, taxNo)

        ResponseHelper.sendSuccess(response, scope)
    }
}
