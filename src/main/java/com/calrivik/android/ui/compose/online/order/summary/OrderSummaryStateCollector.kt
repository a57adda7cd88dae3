/*
 * Handles each GetOnlineOrderState produced while an online order loads and turns it into changes
 * on OrderSummaryViewModel. Error and Fail states log a line and apply their own reducer. Success
 * logs, sends purchase tracking to Adjust, the persona repository and facebookPurchaseEvent, then
 * applies OrderSummarySuccessReducer and raises OnPurchaseEvent. Any other state is ignored. The
 * class keeps no state of its own and reads and writes only through the view model.
 */
package com.calrivik.android.ui.compose.online.order.summary

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.PersonaItem
import com.calrivik.android.domain.usecase.GetOnlineOrderUseCase.GetOnlineOrderState
import kotlinx.coroutines.flow.launchIn
import timber.log.Timber

class OrderSummaryStateCollector(private val viewModel: OrderSummaryViewModel) {
    suspend operator fun invoke(state: GetOnlineOrderState) {
        when (state) {
            is GetOnlineOrderState.Error -> {
                Timber.tag("online_checkout").i("get order error")
                viewModel.setState(GetOnlineOrderErrorReducer(state))
            }

            is GetOnlineOrderState.Fail -> {
                Timber.tag("online_checkout").i("get order fail")
                viewModel.setState(GetOnlineOrderFailReducer(state))
            }

            is GetOnlineOrderState.Success -> {
                Timber.tag("online_checkout").i("get order success")
                // Revenue is the plain sum of each item's discounted value, with no multiplication
                // by quantity, so items of 10.0 and 5.5 give 15.5.
                var total = 0.0
                state.items.forEach { total += it.discounted }

                // adjust purchase event
                val products: MutableList<String> = state.items.map { it.productId.orEmpty() }.toMutableList()
                // Sends that revenue under a fixed event token, with each item's productId as a
                // product and a null id becoming an empty string.
                AdjustHelper.trackEvent(
                    token = "4i4yx0",
                    revenue = total,
                    products = products
                )

                // persona purchase event
                viewModel.personaRepository.personaTrackEvent(
                    eventDto = PersonaEventFactory.createOrderGeneratedOnline(
                        orderItems = state.items.map {
                            // For the persona event, each item becomes a PersonaItem: a missing
                            // quantity becomes zero, and discounted stays null when
                            // discountedPrice is null. The order id comes from the view model's
                            // current state. The returned flow is started with launchIn in
                            // viewModelScope, so it runs without being awaited and does not hold
                            // back the state update below.
                            PersonaItem(
                                id = it.productId.orEmpty(),
                                quantity = it.quantity.orZero(),
                                discounted = it.discountedPrice?.priceToDouble()
                            )
                        },
                        orderId = viewModel.currentState.orderId,
                        totalPrice = state.totalPrice.toInt(),
                        paymentType = state.paymentType
                    )
                ).launchIn(viewModel.viewModelScope)

                // facebook purchase event
                viewModel.facebookPurchaseEvent(orderItems = state.items, orderPrice = state.totalPrice)

                // The state changes only after all three tracking calls have been issued, and the
                // purchase event is raised after that state change.
                viewModel.setState(OrderSummarySuccessReducer(state))
                viewModel.setEvent(OrderSummaryEvent.OnPurchaseEvent)
            }

            else -> {}
        }

    }
}
