/*
 * Reacts to each result of the return use case: a success logs refund analytics and then applies
 * the success reducer, a fail applies the fail reducer, and an error emits an error effect and
 * then stops loading.
 */
package com.calrivik.android.ui.compose.online.order.refund

import android.os.Bundle
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.OnlineOrderReturnUseCase

internal class OnlineOrderReturnStateCollector2(
    private val viewModel: OnlineOrderReturnViewModel
) {
    suspend operator fun invoke(state: OnlineOrderReturnUseCase.OnlineOrderReturnState) {
        when (state) {
            is OnlineOrderReturnUseCase.OnlineOrderReturnState.Success -> {
                // Builds one analytics product bundle per returned entry; a null discounted price
                // is reported as 0.0, and a discounted value of 1999 is sent as 19.99.
                val localEvents = mutableListOf<Bundle>()
                state.items.forEach {
                    val event = viewModel.firebaseAnalyticsHelper.product(
                        it.item?.id.orEmpty(),
                        it.item?.attributes?.name.orEmpty(),
                        mutableListOf(),
                        "ADT",
                        it.qty.toString(),
                        (it.price?.discounted?.div(100.0)) ?: 0.0,
                        ""
                    )
                    localEvents.add(event)
                }
                // The refund total is summed from the value each bundle holds under the price key,
                // so it matches the per-product figures sent with it; a bundle without that key
                // adds 0.0.
                var total = 0.0
                localEvents.forEach {
                    total += it.getDouble("price")
                }
                viewModel.firebaseAnalyticsHelper.refund(
                    viewModel.args.orderId,
                    Session.channel,
                    total,
                    0.0,
                    0.0,
                    Session.couponPrice,
                    "",
                    localEvents.toTypedArray()
                )
                // The view state changes only after the refund event has been logged.
                viewModel.setState(OnlineOrderReturnSuccessUpdate(state))
            }

            is OnlineOrderReturnUseCase.OnlineOrderReturnState.Fail -> {
                viewModel.setState(OnlineOrderReturnFailUpdate(state))
            }

            is OnlineOrderReturnUseCase.OnlineOrderReturnState.Error -> {
                viewModel.setEffect(ShowErrorStateEffect(state))
                // Only loading is cleared here, and the rest of the view state stays as it was.
                viewModel.setState { copy(isLoading = false) }
            }
        }
    }
}
