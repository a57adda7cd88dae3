/*
 * Handles each state of the banner request flow. On success it stores the returned app URL in
 * Session and passes the payload to the view model's state, and on failure or error it reports to
 * the fragment. Every state except Loading completes the optional deferred, so a caller awaiting
 * it resumes once the request settles.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.model.HadiBannerResponse
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.ui.balance.BannerStateUpdater
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

class HadiBannerCollector(
    val viewModel: HomeViewModel,
    val completion: CompletableDeferred<Unit>?,
) : FlowCollector<State<*>> {

    override suspend fun emit(value: State<*>) {
        if (value is State.Success) {
            // A null body gives a null payload, which is still passed on and sets the stored URL
            // to null.
            val response = value.data.body() as HadiBannerResponse?
            val payload = response?.payload
            Session.current.hadiAppUrl =
                payload?.corporateDashboardBanner?.hadiAppUrl
            viewModel.setState(BannerStateUpdater(payload, 1))
            completion?.complete(Unit)
        } else if (value is State.Fail) {
            // A failure with no friendly message reports nothing, but it still completes the
            // deferred.
            value.baseResponse.friendlyMessage?.apply {
                viewModel.fragmentErrorOrFail(this)
            }
            completion?.complete(Unit)
        } else if (value is State.Error) {
            viewModel.fragmentErrorOrFail(value.throwable)
            completion?.complete(Unit)
        } else if (value is State.IdentityError) {
            completion?.complete(Unit)
        } else if (value !is State.Loading) {
            completion?.complete(Unit)
        }
    }
}
