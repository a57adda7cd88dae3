package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetHomePageOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.model.RioClientAuthStatus
import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards a successful home page response to [scope], clears the cart and its
 * summary, and initialises the cart again for a signed-in, non-anonymous user.
 */
private class SuccessHandler(
    private val scope: ProducerScope<Any?>,
    private val repository: RioRepositoryImpl,
    private val type: String,
) : (RioCloudSuccessResponse<GetHomePageOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetHomePageOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            scope
        )
        repository.clearCart()
        Session.clearCartSummary()
        // The cart is cleared on every success. It is re-initialised only for a signed-in user
        // whose isAnonymous is false. A null rioUser skips this.
        if (repository.authStatusValue == RioClientAuthStatus.SIGNED_IN) {
            if (Session.rioUser?.isAnonymous == false) {
                repository.initCart(type)
            }
        }
    }
}
