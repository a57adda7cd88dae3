/*
 * Drives the online order detail screen by turning each OnlineOrderDetailEvent into one of three
 * things: a one-shot effect, a direct state copy, or a use case flow launched in viewModelScope.
 * For those flows, start, emissions and errors are handed to small helper objects. The order id
 * comes from the navigation arguments and is copied into state at init. Most requests read it back
 * from currentState when their event arrives. Launched collections are not kept or cancelled here,
 * so each repeated event starts another collection.
 */
package com.calrivik.android.ui.compose.online.order.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.GetSalesAgreementUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineInvoiceUrlsUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderDetailUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderReturnIdUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class OnlineOrderDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val onlineOrderDetailUseCase: GetOnlineOrderDetailUseCase,
    private val onlineInvoiceUrlsUseCase: GetOnlineInvoiceUrlsUseCase,
    private val getSalesAgreementUseCase: GetSalesAgreementUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val getOnlineOrderReturnIdUseCase: GetOnlineOrderReturnIdUseCase,
) : BaseViewModel<OnlineOrderDetailEvent, OnlineOrderDetailViewState, OnlineOrderDetailEffect>() {

    /**
     * Built from SavedStateHandle, so a missing order_id argument throws during ViewModel
     * construction.
     */
    internal val orderDetailArgs: OrderDetailArgs = OrderDetailArgs(savedStateHandle)

    init {
        // Only the id is stored here and nothing is fetched, so the detail loads only once the
        // screen sends ScreenInit.
        setState { copy(orderId = orderDetailArgs.id) }
    }

    override fun setInitialState(): OnlineOrderDetailViewState = OnlineOrderDetailViewState()

    override fun handleEvents(event: OnlineOrderDetailEvent) {
        // Captured before the when, so each branch uses the id as it stood when the event arrived,
        // even if a running ScreenInit collection later replaces it.
        val orderId = currentState.orderId.orEmpty()
        when (event) {
            OnlineOrderDetailEvent.Back -> setEffect(BackEffectProvider)

            OnlineOrderDetailEvent.OnLiveSupportClicked -> setEffect(LiveSupportClickEffect)

            is OnlineOrderDetailEvent.OnCancelOrderClicked -> setEffect(CancelOrderNavigation(this, event))

            is OnlineOrderDetailEvent.OnReturnOrderClicked -> {
                // Non-member users get live support instead of the return flow.
                if (Session.isNonMemberUser()) {
                    // This is a different effect from the LiveSupportClickEffect sent by the live
                    // support button.
                    setEffect(LiveSupportTapEffect)
                } else {
                    // The return flow uses the navigation argument, not currentState.orderId,
                    // which ScreenInit may have replaced with the response's id. Each click
                    // launches a new collection in viewModelScope; the loading flag it shares with
                    // the detail load covers the content during the lookup.
                    val returnOrderId = orderDetailArgs.id
                    // The same navigation id and shipmentId go to both the use case and the state
                    // handler, so the handler works with the ids the request used.
                    getOnlineOrderReturnIdUseCase(returnOrderId, event.shipmentId)
                        .onStart { LoadingStateSetter(this@OnlineOrderDetailViewModel)() }
                        .onEach { ReturnIdStateHandler(this@OnlineOrderDetailViewModel, returnOrderId, event.shipmentId)(it) }
                        .catch { CrashlyticsExceptionRecorder()(this, it) }
                        .launchIn(viewModelScope)
                }
            }

            OnlineOrderDetailEvent.OnShowInvoiceClicked -> {
                // Unlike the return flow, this reads the id from state, so after a successful
                // ScreenInit it is the response's id; errors go to a recorder that takes only the
                // throwable.
                onlineInvoiceUrlsUseCase(orderId)
                    .onStart { LoadingStateSetter(this@OnlineOrderDetailViewModel)() }
                    .onEach { InvoiceUrlStateHandler(this@OnlineOrderDetailViewModel)(it) }
                    .catch { ExceptionRecorder()(it) }
                    .launchIn(viewModelScope)
            }

            // Clearing the list on dismiss means the next open starts from the loader.
            OnlineOrderDetailEvent.InvoiceModalDismiss -> setState { copy(invoiceList = null) }

            is OnlineOrderDetailEvent.OnInvoiceSelected -> setEffect(OpenInvoiceEffect(event))

            is OnlineOrderDetailEvent.OnProductClicked -> setEffect(ProductDetailNavigationAction(event))

            // This and the Kurban info action receive the ViewModel itself rather than the event.
            OnlineOrderDetailEvent.OnRateOrderClicked -> setEffect(OrderRateNavigationAction(this))

            // Both fields are reset together, so the next failure does not start with the previous
            // friendly message still set.
            OnlineOrderDetailEvent.OnFailModalDismiss -> setState { copy(showFail = false, friendlyMessage = null) }

            // Each ScreenInit starts a fresh request; two in flight both write their results
            // through GetOrderDetailStateCollector.
            OnlineOrderDetailEvent.ScreenInit -> {
                // On Success the detail fields are replaced with the values from the response.
                onlineOrderDetailUseCase.invoke(orderId)
                    .onStart { LoadingStateSetter(this@OnlineOrderDetailViewModel)() }
                    .onEach { GetOrderDetailStateCollector(this@OnlineOrderDetailViewModel)(it) }
                    .catch { OrderExceptionRecorder()(it) }
                    .launchIn(viewModelScope)
            }

            OnlineOrderDetailEvent.OnSalesAgreementClicked -> {
                // No loading state is set here; the agreement shows once its content arrives.
                getSalesAgreementUseCase(orderId)
                    .onEach { SalesAgreementStateCollector(this@OnlineOrderDetailViewModel)(it) }
                    .catch { RecordExceptionLambda()(this, it) }
                    .launchIn(viewModelScope)
            }

            // Only the visibility flag is cleared; the agreement content, if stored, is left as it
            // was.
            OnlineOrderDetailEvent.OnSalesAgreementDismiss -> setState { copy(isShowAgreement = false) }

            // Nothing in this ViewModel sets the flag back to false, so once shown it stays true
            // for the ViewModel's lifetime.
            OnlineOrderDetailEvent.OnOTVDialogShown -> setState { copy(isOTVDialogShown = true) }

            OnlineOrderDetailEvent.OnKurbanInfoClicked -> setEffect(KurbanInfoNavigationAction(this))

            OnlineOrderDetailEvent.FirebaseSendScreenEvent -> {
                // Screen name and class are the same fixed literal with the app suffix added.
                val screenName = "Sipariş Detay".addAnalyticAppSuffix()
                // The same suffixed value is sent as both screen name and screen class.
                firebaseAnalyticsHelper.setScreenEvent(screenName, screenName)
            }
        }
    }
}
