/*
 * Delivers a successful homepage response. Its headers, code and parsed body are wrapped in a
 * RioResponse and sent to homepageScope through ResponseHelper, and only after that is the
 * repository's cart cleared.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetSuperAppHomePageOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class HomepageSuccessCallback(
    private val homepageScope: ProducerScope<Resource<RioResponse<GetSuperAppHomePageOutput>>>,
    private val repository: RioRepositoryImpl
) : (RioCloudSuccessResponse<GetSuperAppHomePageOutput>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<GetSuperAppHomePageOutput>) {
        val success = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(success, homepageScope)
        // Clearing runs after sendSuccess returns and is skipped if that call throws.
        repository.clearCart()
    }
}
