/*
 * Turns a cart summary result into updates on OnlineBasketViewModel. On Error, loading stops. On
 * Success, loading stops and checkout is marked safe; a persona recommendation may be requested
 * once, checkout navigation may be queued, and a view event is sent. On Fail, the error code is
 * read from the response body, session parameters are cleared for it, and any friendly message is
 * shown. In every case, the Session advanced cart refresh flag is reset afterwards.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.util.Session

class CartResourceHandler(
    private val viewModel: OnlineBasketViewModel,
    private val navigateToCheckout: Boolean
) {
    suspend operator fun invoke(result: Resource<*>) {
        when (result) {
            is Resource.Error -> viewModel.setState { copy(isLoading = false) }
            is Resource.Success -> {
                // The trigger is turned off before the fetch, even when no usable summary body
                // follows, so the recommendation is asked for once.
                if (viewModel.currentState.shouldTriggerPersonaRecommendation) {
                    viewModel.setState { copy(shouldTriggerPersonaRecommendation = false) }
                    // The recommendation is requested only when the payload is a RioResponse whose
                    // body is a non-null GetCartSummaryOutput; a body of another type makes the
                    // cast throw.
                    if (((result.data as RioResponse<*>?)?.body as GetCartSummaryOutput?).isNotNull()) {
                        viewModel.getPersonaRecommendation()
                    }
                }
                viewModel.setState { copy(isLoading = false, isSafeToCheckout = true) }
                if (viewModel.currentState.isSafeToCheckout && navigateToCheckout) {
                    viewModel.setEffect(CheckoutNavigationResolver(viewModel))
                }
                viewModel.setEvent(OnlineBasketEvent.FirebaseViewEvent)
            }
            is Resource.Fail<*> -> {
                // A missing body leaves errorCode null, but a body of another type makes the cast
                // below throw.
                val errorResponse = (result.data as RioResponse<*>?)
                    ?.body
                    ?.let { it as GetCartSummaryOutput }
                val errorCode = errorResponse?.code
                Util.clearSessionParametersByErrorCode(errorCode)

                // Analytics for specific error codes (8018 and 8662)
                if (errorCode == 8018 || errorCode == 8662) {
                    viewModel.firebaseAnalyticsHelper.setEvent("coupon_error", "a101_online")
                }
                errorResponse?.friendlyMessage?.let {
                    viewModel.setState { copy(isShowFail = true, friendlyMessage = it) }
                }
                // This runs even when no friendly message was found, passing the code as it is,
                // null included.
                viewModel.checkCartSummaryStatus(errorCode)
            }
        }

        // Cleanup session refresh state
        Session.setRefreshAdvancedCart(viewModel.viewModelScope, false)
        // This is reached after every branch, Error included: the flag is set to false and then
        // cleared to null.
        Session.setRefreshAdvancedCart(viewModel.viewModelScope, null)
    }
}
