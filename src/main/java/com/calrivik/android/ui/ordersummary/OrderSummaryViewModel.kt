/*
 * Holds the order summary screen's state and turns UI events into effects and tracking calls. The
 * state starts from defaults and is then filled from the navigation arguments in SavedStateHandle.
 * GetOrder runs GetOrderUseCase and passes each emitted result to GetOrderStateHandler. The click
 * events only emit effects for OrderSummaryEffectCollector. PersonaOrderCreated sends one event to
 * the persona repository and a purchase event to the analytics tracker.
 */
package com.calrivik.android.ui.ordersummary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.usecase.GetOrderUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@HiltViewModel
class OrderSummaryViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val getOrderUseCase: GetOrderUseCase,
    val personaRepository: PersonaRepository,
    val analyticsTracker: AnalyticsTracker,
) : BaseViewModel<OrderSummaryEvent, OrderSummaryState, OrderSummaryEffect>() {
    /**
     * Defaults only; the init block then copies the navigation arguments over them.
     */
    override fun setInitialState() = OrderSummaryState()

    init {
        // The screen starts from the arguments it was opened with.
        setState {
            // Any key missing from the arguments leaves that field null.
            copy(
                summaryType = savedStateHandle.get<SummaryType>("summary_type"),
                successOrderId = savedStateHandle.get<String>("success_orderId"),
                successOrderAmount = savedStateHandle.get<Int>("order_amount"),
                successTransactionId = savedStateHandle.get<String>("success_transactionId"),
                successServiceFee = savedStateHandle.get<String>("success_serviceFee"),
                plusBalance = savedStateHandle.get<String>("plus_balance"),
                paymentType = savedStateHandle.get<String>("paymentType"),
            )
        }
    }

    override fun handleEvents(event: OrderSummaryEvent) {
        when (event) {
            is OrderSummaryEvent.GetOrder -> {
                // Read as Any and stringified, so numeric and string ids both work; a missing key
                // yields the text "null".
                val orderId = savedStateHandle.get<Any>("order_id").toString()
                // The collection runs in viewModelScope and ends when the view model is cleared.
                // Each GetOrder event starts one more collection.
                getOrderUseCase.invoke(orderId, true)
                    .onEach(GetOrderStateHandler(this))
                    .launchIn(viewModelScope)
            }

            is OrderSummaryEvent.HomeClicked -> setEffect { OrderSummaryEffect.GoToHome }
            is OrderSummaryEvent.MyOrdersClicked -> setEffect { OrderSummaryEffect.GoToMyOrders(currentState.summaryType) }
            is OrderSummaryEvent.PersonaOrderCreated -> {
                val personaEvent = PersonaEventFactory.createOrderGeneratedSlot(
                    event.list,
                    event.orderId,
                    event.amount,
                    event.paymentType
                )
                // launchIn only starts the tracking flow; none of its results are read here.
                personaRepository.personaTrackEvent(personaEvent).launchIn(viewModelScope)

                // A null list still tracks a purchase, with no contents.
                event.list.orEmpty().apply {
                    // The amount is divided by 100 as a Double, so 12345 becomes 123.45. A null
                    // sku becomes empty, and qty goes through orZero.
                    analyticsTracker.trackEvent(
                        FacebookEventParams.purchaseEvent(
                            map { ContentValue(it.sku.orEmpty(), it.qty.orZero()) },
                            event.amount.toDouble() / 100,
                            "demo_store"
                        )
                    )
                }
            }
        }
    }
}
