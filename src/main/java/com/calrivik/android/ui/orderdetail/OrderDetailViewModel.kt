/*
 * Turns order detail screen events into state updates and one-off effects, and starts loading the
 * order as soon as the view model is created. Order, invoice, cancellation and sales agreement
 * requests run as flows collected in viewModelScope. Each emission goes to a handler object that
 * receives this view model. Events read currentState, so any action that needs the order does
 * nothing until an order has loaded. Two flags, isNavigate and orderNoteExpanded, live outside the
 * state and last as long as the view model.
 */
package com.calrivik.android.ui.orderdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.domain.usecase.CancelOrderUseCase
import com.calrivik.android.domain.usecase.GetInvoiceUrlUseCase
import com.calrivik.android.domain.usecase.GetOrderUseCase
import com.calrivik.android.domain.usecase.GetSalesAgreementUseCase
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    private val getOrderUseCase: GetOrderUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase,
    private val getInvoiceUrlUseCase: GetInvoiceUrlUseCase,
    val savedStateHandle: SavedStateHandle,
    private val getSalesAgreementUseCase: GetSalesAgreementUseCase,
    val getAgreementPolicyUseCase: GetAgreementPolicyUseCase
) : BaseViewModel<OrderDetailEvent, OrderDetailState, OrderDetailEffect>() {
    /**
     * Kept public and outside the state, so code other than handleEvents can set it back to true.
     */
    var isNavigate = true
    /**
     * This value goes to the next OrderNoteEffect and then flips, so the first arrow click sends
     * true, the second false and the third true again.
     */
    private var orderNoteExpanded = true

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this request
        // starts before orderRate below is assigned. The saved order_id is turned into a string
        // whatever type it was stored as.
        getOrderUseCase(
            savedStateHandle.get<Any>("order_id").toString(),
            false
        ).onEach { OrderStateHandler(this)(it) }.launchIn(viewModelScope)
    }

    /**
     * Read once from the saved arguments at construction; Refresh does not read it again.
     */
    val orderRate: Boolean = savedStateHandle.get<Any>("order_rate") as Boolean

    override fun setInitialState(): OrderDetailState =
        OrderDetailState()

    /**
     * Only an explicit true opens rating; false, null or a missing order do nothing.
     */
    fun goToOrderRate(isRate: Boolean?) {
        if (isRate == true) {
            currentState.order?.apply {
                setEffect(OrderRateEffectFactory(this))
            }
        }
    }

    override fun handleEvents(event: OrderDetailEvent) {
        when (event) {
            OrderDetailEvent.Back -> {
                setEffect(GoBackEffect.GO_BACK)
            }
            OrderDetailEvent.RequestClicked -> {
                if (currentState.canNew) {
                    // The warning text depends on the payment provider: TOMPAY and TOMKREDI each
                    // get their own text, and any other or null provider gets the generic one.
                    val id = when (currentState.providerType) {
                        ProviderType.TOMPAY -> R.string.cancel_order_warning_desc_tompay
                        ProviderType.TOMKREDI -> R.string.cancel_order_warning_desc_tom_kredi_kapida
                        else -> R.string.cancel_order_warning_desc
                    }
                    setEffect(OrderCancelPopupEffect(this@OrderDetailViewModel, id))
                } else {
                    // Without canNew the same button starts a return for the loaded order instead
                    // of a cancellation.
                    currentState.order?.apply {
                        setEffect(ReturnSelectProductEffect(this, this@OrderDetailViewModel))
                    }
                }
            }
            OrderDetailEvent.InvoiceDetailClicked -> {
                setState { copy(isLoading = true) }
                // With no order loaded the id falls back to an empty string and the request still
                // runs.
                val orderId = currentState.order?.orderId ?: ""
                getInvoiceUrlUseCase(orderId).onEach {
                    InvoiceUrlStateHandler(this)(it)
                }.launchIn(viewModelScope)
            }
            is OrderDetailEvent.AcceptedCancelOrder -> {
                val reasonKey = event.reasonKey
                setState { copy(isLoading = true) }
                val orderId = currentState.order?.orderId ?: ""
                // The reason key chosen in the cancel popup is sent along with the order id, and
                // each result goes to OrderDetailStateHandler.
                cancelOrderUseCase(
                    orderId,
                    reasonKey
                ).onEach { OrderDetailStateHandler(it, this).handle() }.launchIn(viewModelScope)
            }
            OrderDetailEvent.RateOrderClicked -> {
                currentState.order?.apply {
                    setEffect(OrderRateEffectFactory(this))
                }
            }
            OrderDetailEvent.SalesAgreementClicked -> {
                val salesAgreement = currentState.salesAgreement
                // An agreement already held in state opens at once. Only a null or empty one
                // triggers a fetch, and with no order loaded the click does nothing at all.
                if (!salesAgreement.isNullOrEmpty()) {
                    setEffect(SalesAgreementEffectFactory(this@OrderDetailViewModel))
                } else {
                    currentState.order?.let { order ->
                        val orderId = order.orderId ?: ""
                        setState { copy(isLoading = true) }
                        getSalesAgreementUseCase(orderId)
                            .onEach(SalesAgreementStateCollector(this@OrderDetailViewModel))
                            .launchIn(viewModelScope)
                    }
                }
            }
            OrderDetailEvent.Refresh -> {
                setState { copy(isLoading = true) }
                // Repeats the init request with the same saved order_id after showing the loading
                // state.
                getOrderUseCase(
                    savedStateHandle.get<Any>("order_id").toString(),
                    false
                ).onEach { OrderStateHandler(this)(it) }.launchIn(viewModelScope)
            }
            OrderDetailEvent.LiveSupportClicked -> {
                setEffect(LiveSupportEffect.SUPPORT_CLICK)
            }
            OrderDetailEvent.OrderNoteArrowClicked -> {
                setEffect(OrderNoteEffect(this@OrderDetailViewModel, orderNoteExpanded))
                orderNoteExpanded = !orderNoteExpanded
            }
            is OrderDetailEvent.ProductClicked -> {
                // Only the first product click navigates until the flag is reset
                if (isNavigate) {
                    setEffect(ProductClickEffect(event))
                    isNavigate = false
                }
            }
            is OrderDetailEvent.NoteClicked -> {
                setEffect(NoteClickEffect(event))
            }
            is OrderDetailEvent.OnCBClicked -> {
                // The refund agreement opens in the in-app browser under the clicked title.
                viewModelScope.launch {
                    // Launched in viewModelScope, so the load is cancelled if the view model is
                    // cleared before it finishes.
                    RefundAgreementLoader(this@OrderDetailViewModel, event.title).load()
                }
            }
            else -> {}
        }
    }
}
