/*
 * Turns rating screen events into state updates and effects, starting from an order read out of
 * the saved state. Init copies the order's address, date and discounted total into state. Back
 * emits GoToBack and RateChanged stores the rate. RateClicked marks loading and submits the
 * rating, passing each emitted result to RatingStateHandler.
 */
package com.calrivik.android.ui.orderrate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.domain.usecase.UpdateRatingUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class OrderRateViewModel @Inject constructor(
    private val updateRatingUseCase: UpdateRatingUseCase,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<OrderRateEvent, OrderRateState, OrderRateEffect>() {

    /**
     * Read under the key order and may be null, in which case the display fields stay null.
     */
    private val order: Order? = savedStateHandle["order"]

    init {
        setState {
            currentState.copy(
                formattedAddress = order?.shipmentAddress?.formattedAddress,
                createdAt = order?.createdAt,
                totalStr = order?.totalPriceStr?.priceAfterPromotions
            )
        }
    }

    override fun setInitialState(): OrderRateState {
        return OrderRateState()
    }

    override fun handleEvents(event: OrderRateEvent) {
        when (event) {
            OrderRateEvent.Back -> setEffect { GoToBackEffectFactory() }
            is OrderRateEvent.RateChanged -> setState { currentState.copy(rate = event.rate) }
            OrderRateEvent.RateClicked -> {
                setState { currentState.copy(isLoading = true) }
                // A missing order id becomes an empty string and a missing rate becomes 0, and the
                // flow runs in viewModelScope so it stops when the view model is cleared.
                updateRatingUseCase(
                    order?.orderId ?: "", currentState.rate ?: 0, currentState.comment
                )
                    .onEach { RatingStateHandler(it, this@OrderRateViewModel).handle() }
                    .launchIn(viewModelScope)
            }
        }
    }
}
