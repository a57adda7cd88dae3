/*
 * Handles the result of a cart-summary request for BasketViewModel. Error and Success both end
 * loading and reload the basket through getSearchWithCart(0). Fail uses the response code to clear
 * session values, log a coupon event, show the server's friendly message and call
 * checkCartSummaryStatus. After any result, the advanced-cart refresh flag is set to false and
 * then to null.
 */
package com.calrivik.android.ui.basket

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.util.Session

class CartSummaryResourceHandler(
    private val viewModel: BasketViewModel
) {

    /**
     * Resource kinds other than Error, Success and Fail match no branch and only reach the Session
     * calls below.
     */
    fun handle(resource: Resource<*>) {
        when {
            resource is Resource.Error || resource is Resource.Success -> {
                viewModel.setState { copy(isLoading = false) }

                viewModel.getSearchWithCart(0)
            }

            resource is Resource.Fail -> {
                // Each read uses a safe cast, so data that is not a RioResponse gives a null code
                // instead of throwing.
                Util.clearSessionParametersByErrorCode(
                    errorCode = (resource.data as? RioResponse<GetCartSummaryOutput>)?.body?.code
                )

                when (
                    (resource.data as? RioResponse<GetCartSummaryOutput>)?.body?.code
                ) {
                    // Only these two codes log the coupon_error event.
                    8018, 8662 -> {
                        viewModel.firebaseAnalyticsHelper.setEvent("coupon_error")
                    }
                }

                (resource.data as? RioResponse<GetCartSummaryOutput>)?.body?.friendlyMessage?.let {
                    // The fail effect is shown only when the body carries a friendly message.
                    viewModel.setEffect(
                        FriendlyMessageFailEffect(it)
                    )
                }

                viewModel.checkCartSummaryStatus(
                    status = (resource.data as? RioResponse<GetCartSummaryOutput>)?.body?.code
                )
            }
        }

        // These two calls run after every branch, in this order.
        Session.setRefreshAdvancedCart(
            scope = viewModel.viewModelScope,
            value = false
        )

        Session.setRefreshAdvancedCart(
            scope = viewModel.viewModelScope,
            value = null
        )
    }
}
