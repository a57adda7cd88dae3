/*
 * Handles a successful home page fetch. It wraps the headers, code and body in a RioResponse and
 * sends it to the flow producer through ResponseHelper. It then clears both the repository cart
 * and the session cart summary, and rebuilds the cart for the given type only when the user is
 * signed in.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetHomePageOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.model.RioClientAuthStatus
import kotlinx.coroutines.channels.ProducerScope

internal class RioRepositoryImplGetHomeSuccessHandler(
    private val scope: ProducerScope<Resource<GetHomePageOutput>>,
    private val repository: RioRepositoryImpl,
    private val type: String
) : (RioCloudSuccessResponse<GetHomePageOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetHomePageOutput>) {
        val response = RioResponse(
            res.headers,
            res.code,
            res.body
        )
        ResponseHelper.sendSuccess(response, scope)
        repository.clearCart()
        Session.clearCartSummary()
        // A null session user gives null rather than false for isAnonymous, so it is treated like
        // an anonymous user and the cart stays empty.
        if (repository.authStatusValue == RioClientAuthStatus.SIGNED_IN && Session.rioUser?.isAnonymous == false) repository.initCart(type)
    }
}
