/*
 * Routes each event from the embedded payment web form to the checkout view model. Most events
 * become a state passed to setState, a link click becomes an effect, and load completion shows the
 * WebView and starts a tab opener in viewModelScope. An installment change sets state and also
 * starts a validation flow, whose results a collector applies as they arrive. Masterpass linking
 * start and end hide and then show the tab content. Each handled branch returns at once, and
 * unmatched events change nothing.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.model.output.isCraftgate
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.CraftgateEvent
import com.calrivik.android.ui.checkout.NewCardSelectedState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implementing Function1 lets an instance be passed wherever a (CraftgateEvent) -> Unit callback
 * is expected.
 */
internal class CraftgateEventHandler(
    private val viewModel: OnlineCheckoutViewModel,
    private val webView: WebView,
    private val orderId: String
) : Function1<CraftgateEvent, Unit> {
    override fun invoke(event: CraftgateEvent) {
        Timber.tag("online_checkout").i("crafgate event -> " + event.javaClass.simpleName, *arrayOfNulls<Any>(0))
        if (event is CraftgateEvent.HeightChanged) {
            viewModel.setState(HeightChangedState(event))
            return
        }
        if (event is CraftgateEvent.LoadCompleted) {
            webView.visibility = View.VISIBLE
            // The opener runs in viewModelScope, so it is cancelled together with the view model.
            viewModel.viewModelScope.launch {
                DelayedTabOpener(event, orderId, viewModel).invoke()
            }
            return
        }
        if (event == CraftgateEvent.WaitingResponseFromServer) {
            viewModel.setState(ProgressStateReducers.waitingResponse)
            return
        }
        if (event is CraftgateEvent.InstallmentChanged) {
            Timber.tag("craftgate event").i("installment: " + event.installment + ", price: " + event.paidPrice, *arrayOfNulls<Any>(0))
            viewModel.setState(InstallmentChangedState(event))
            // The validation takes its order id from the current state, not from the constructor's
            // orderId, and passes a null bin number when the event has no bin details; each
            // emitted result goes to a new ValidateInstallmentCollector.
            viewModel.craftgateInitOnlineOrderUseCase.validateInstallment(
                viewModel.currentState.orderState.orderId, event.paidPrice,
                event.installment, event.binDetails?.binNumber,
                Session.couponCode, Session.retirementCouponCode
            ).onEach { ValidateInstallmentCollector(viewModel, event).invoke(it) }.launchIn(viewModel.viewModelScope)
            return
        }
        if (event is CraftgateEvent.SubmitButtonChanged) {
            Timber.tag("craftgate event").i("button enabled " + event.enabled, *arrayOfNulls<Any>(0))
            viewModel.setState(SubmitButtonChangedState(event))
            return
        }
        if (event is CraftgateEvent.LinkClick) {
            CraftgateLinkOpenHandler(event).let { viewModel.setEffect(it) }
            return
        }
        if (event == CraftgateEvent.RedirectToExternalPage) {
            viewModel.setState(ProgressStateReducers.redirectToExternal)
            return
        }
        if (event is CraftgateEvent.MasterpassAccountLinkingEnd) {
            // When linking fails, the first Craftgate option of type NEW_CARD, if there is one,
            // becomes selected; the linking-ended state is set afterwards whether or not linking
            // succeeded.
            if (!event.isSuccess) {
                val craftgateOption = (viewModel.currentState as OnlineCheckoutViewState).availablePaymentOptionList.firstOrNull {
                    it.isCraftgate() &&
                    (it.type == "NEW_CARD")
                }
                if (craftgateOption != null) {
                    viewModel.setState(NewCardSelectedState(craftgateOption, 1))
                }
            }
            viewModel.setState(MasterpassLinkingEndedState(event))
            viewModel.tabContent.showTabContent()
            return
        }
        if (event == CraftgateEvent.MasterpassAccountLinkingStarted) {
            viewModel.tabContent.hideTabContent()
            return
        }
        if (event == CraftgateEvent.ExternalRequestFinished) {
            viewModel.setState(ExternalRequestStatusConstants.REQUEST_FINISHED)
            return
        }
        if (event == CraftgateEvent.ExternalRequestSent) {
            viewModel.setState(ExternalRequestStatusConstants.REQUEST_SENT)
            return
        }
        // ModalShowed, ModalClosed and any other unmatched event end here without touching state
        // or effects.
        if (event != CraftgateEvent.ModalClosed && event != CraftgateEvent.ModalShowed) {
            return
        }
    }
}
