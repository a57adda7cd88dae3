/*
 * View model for the spinner dialog that, on creation, requests return reasons for the order id
 * held in saved state and feeds each emission to ReturnReasonsStateCollector. It holds an
 * OrderDetailState and does nothing with incoming events.
 */
package com.calrivik.android.ui.orderdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.model.output.ReturnRequest
import com.calrivik.android.domain.usecase.GetOrderReturnReasonsUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@HiltViewModel
class DialogFragmentWithSpinnerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getOrderReturnReasonsUseCase: GetOrderReturnReasonsUseCase
) : BaseViewModel<OrderDetailDialogFragmentEvent, OrderDetailState, OrderDetailDialogFragmentEffect>() {

    init {
        // The string template turns a missing order_id into the text "null" instead of throwing.
        val orderId = "${savedStateHandle.get<Any>("order_id")}"
        val returnRequest = ReturnRequest("order", "cancel")
        Timber.tag("OrderDetailEffect")
            .d("getCurrentState().order${orderId}")
        // launchIn ties the collection to viewModelScope, so it stops when the view model is
        // cleared.
        getOrderReturnReasonsUseCase(orderId, returnRequest)
            .onEach(ReturnReasonsStateCollector(this@DialogFragmentWithSpinnerViewModel))
            .launchIn(viewModelScope)
    }

    override fun setInitialState() = OrderDetailState()

    override fun handleEvents(event: OrderDetailDialogFragmentEvent) {

    }
}
