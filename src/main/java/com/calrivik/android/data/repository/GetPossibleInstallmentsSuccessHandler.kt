/*
 * Turns a successful installments response into a RioResponse with the same headers, code and
 * body, then passes it with the producer scope to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPossibleInstallmentsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class GetPossibleInstallmentsSuccessHandler(
    private val successScope: ProducerScope<Resource<RioResponse<GetPossibleInstallmentsOutput>>>,
) : (RioCloudSuccessResponse<GetPossibleInstallmentsOutput>) -> Unit {
    /**
     * GetPossibleInstallmentsErrorHandler also sends Resource.Fail values into a success scope of
     * this same type.
     */
    override fun invoke(res: RioCloudSuccessResponse<GetPossibleInstallmentsOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), successScope)
    }
}
