/*
 * Loads one online order by its navigation id into screen state and turns screen events into
 * navigation effects and analytics calls. Loading starts in init. The use-case flow sets loading
 * when it starts, and each emitted state then either fills the price, shipment and status fields
 * and sends a tracker purchase event, or goes to the error or fail reducer. The later Firebase
 * purchase report reads these stored fields, so it reflects the last successful load.
 */
package com.calrivik.android.ui.compose.online.order.summary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AnalyticsEvent
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.usecase.GetOnlineOrderUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class OrderSummaryViewModel @Inject constructor(savedStateHandle: SavedStateHandle,
                                                getOnlineOrderUseCase: GetOnlineOrderUseCase,
                                                val personaRepository: PersonaRepository,
                                                val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
                                                val analyticsTracker: AnalyticsTracker) : BaseViewModel<OrderSummaryEvent, OrderSummaryViewState, OrderSummaryEffect>()  {

    val orderSummaryArgs: OrderSummaryArgs = OrderSummaryArgs(savedStateHandle)

    init {
        // The id goes into state first because the load below reads it back through currentState.
        setState { copy(orderId = orderSummaryArgs.orderId) }
        getOnlineOrderUseCase(currentState.orderId)
            .onStart {
                setState { copy(loading = true) }
            }.onEach {
                when (it) {
                    is GetOnlineOrderUseCase.GetOnlineOrderState.Success -> {
                        setState {
                            copy(loading = false,
                                totalPrice = it.totalPrice,
                                shipmentFee = it.shipmentFee,
                                shipmentItems = it.items,
                                paymentType = it.paymentType,
                                orderStatusTitle = it.friendlyMessage?.title.orEmpty(),
                                orderStatusMessage = it.friendlyMessage?.message.orEmpty(),
                                )
                        }
                        // Each Success emission sends one tracker purchase event built from the
                        // items and total just stored.
                        facebookPurchaseEvent(currentState.shipmentItems, currentState.totalPrice)
                    }
                    is GetOnlineOrderUseCase.GetOnlineOrderState.Error -> setState(GetOnlineOrderErrorReducer(it))
                    is GetOnlineOrderUseCase.GetOnlineOrderState.Fail -> setState(GetOnlineOrderFailReducer(it))
                }
            }.catch {
            }.launchIn(viewModelScope)
    }

    /**
     * Maps each shipment item to a content entry of product id and quantity, using an empty id
     * when it is null, and sends one purchase event with the total. For example, items (A, 2) and
     * (null, 1) with total 150.0 give contents (A, 2) and ("", 1) with value 150.0.
     */
    internal fun facebookPurchaseEvent(shipmentItems: List<GetOnlineOrderUseCase.ShipmentItem>, totalPrice: Double) {
        val contents = shipmentItems.map { ContentValue(it.productId ?: "", it.quantity) }
        val event: AnalyticsEvent = FacebookEventParams.purchaseEvent(contents, totalPrice, "sample_store")
        analyticsTracker.trackEvent(event)
    }

    override fun setInitialState(): OrderSummaryViewState = OrderSummaryViewState()

    override fun handleEvents(event: OrderSummaryEvent) {
        if (event == OrderSummaryEvent.Back) {
            setEffect { OrderSummaryEffect.Back }
        } else if (event == OrderSummaryEvent.OnFailModalDismiss) {
            setState { copy(showFail = false) }
        } else if (event == OrderSummaryEvent.OnHomePageClick) {
            setEffect { OrderSummaryEffect.NavigateToHomePage }
        } else if (event == OrderSummaryEvent.OnMyOrdersClick) {
            setEffect { OrderSummaryEffect.NavigateToMyOrders }
        } else if (event == OrderSummaryEvent.OnSignUpClick) {
            setEffect { OrderSummaryEffect.NavigateToSignUpPage }
        } else if (event == OrderSummaryEvent.ScreenInit) {
            // Session is read when ScreenInit arrives, not at construction, so the flag reflects
            // the session at that moment.
            setState { copy(isNonMemberUser = Session.isNonMemberUser()) }
        } else if (event == OrderSummaryEvent.OnPurchaseEvent) {
            // A coupon price is sent only when a coupon code exists; a null or empty code sends
            // null.
            val couponCode = if (Session.couponCode.isNullOrEmpty()) null else Session.couponPrice
            // Builds one product bundle per item, with empty strings for missing texts and 0.0 for
            // a missing normal price. A parsed price is multiplied by 1000, so a text parsing to
            // 12.5 is reported as 12500.0. Quantity is sent as text.
            firebaseAnalyticsHelper.purchase(currentState.orderId,Session.channel,currentState.totalPrice,0.0,currentState.shipmentFee, couponCode, currentState.paymentType,currentState.shipmentItems.map { firebaseAnalyticsHelper.product(it.productId ?: "",it.name ?: "",it.categories.orEmpty().toMutableList(),it.salesUnitOfMeasure ?: "",it.quantity.toString(),it.priceNormalText?.priceToDouble()?.times(1000) ?: 0.0,it.brandLabel ?: "") }.toTypedArray<Bundle>())
        } else if (event is OrderSummaryEvent.FirebaseSendScreenEvent) {
            // The screen name and the class argument both get the same suffixed label.
            firebaseAnalyticsHelper.setScreenEvent("Sipariş Tamamlandı".addAnalyticAppSuffix(),"Sipariş Tamamlandı".addAnalyticAppSuffix())
        }
    }
}
