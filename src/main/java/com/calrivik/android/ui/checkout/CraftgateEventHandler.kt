/*
 * Turns each event from the Craftgate payment web view into checkout view model updates: state
 * changes, one-off effects, tab visibility or a background call. Most branches only set a state or
 * an effect. Load completion also reveals the WebView and opens a tab in a coroutine. An
 * installment change records the new state and then checks the installment through
 * craftgateInitOrderUseCase, handing each result to ValidateInstallmentResultHandler. Account
 * linking hides the tab content when it starts and shows it again when it ends.
 */
package com.calrivik.android.ui.checkout

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.model.output.isCraftgate
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.CraftgateEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class CraftgateEventHandler(
    private val viewModel: CheckoutViewModel,
    private val webView: WebView,
    private val orderId: String
) : (CraftgateEvent) -> Unit {

    override fun invoke(event: CraftgateEvent) {
        when (event) {
            is CraftgateEvent.HeightChanged -> {
                viewModel.setEffect(CraftgateHeightEffect(event))
            }
            is CraftgateEvent.LoadCompleted -> {
                // The web view is made visible first, and the tab-opening work then runs in
                // viewModelScope, so it is tied to the view model's lifetime.
                webView.visibility = View.VISIBLE
                viewModel.viewModelScope.launch {
                    LoadCompletedOpenTab(event, orderId, viewModel).invoke()
                }
            }
            CraftgateEvent.WaitingResponseFromServer -> {
                viewModel.setState(CheckoutStates.waitingResponseState)
            }
            is CraftgateEvent.InstallmentChanged -> {
                Timber.tag("craftgate event").i("installment: ${event.installment}, price: ${event.paidPrice}")
                viewModel.setState(InstallmentChangedStateUpdate(event))
                // The result flow is collected in viewModelScope. The BIN is null when the event
                // carries no bin details, and both coupon codes are read from Session at this
                // moment.
                viewModel.craftgateInitOrderUseCase.validateInstallment(
                    viewModel.checkoutId,
                    event.paidPrice,
                    event.installment,
                    event.binDetails?.binNumber,
                    Session.couponCode,
                    Session.retirementCouponCode
                ).onEach(
                    ValidateInstallmentResultHandler(viewModel, event)
                ).launchIn(viewModel.viewModelScope)
            }
            is CraftgateEvent.SubmitButtonChanged -> {
                Timber.tag("craftgate event").i("button enabled ${event.enabled}")
                viewModel.setState(SubmitButtonStateUpdate(event))
            }
            is CraftgateEvent.LinkClick -> {
                viewModel.setEffect(LinkClickEffect(event))
            }
            CraftgateEvent.RedirectToExternalPage -> {
                viewModel.setState(CheckoutStates.redirectToExternalPageState)
            }
            is CraftgateEvent.MasterpassAccountLinkingEnd -> {
                if (!event.isSuccess) {
                    // When linking fails, the handler falls back to the Craftgate option of type
                    // NEW_CARD and selects it with index 0. If the option list is null or has no
                    // such option, the state stays unchanged. The cast throws if currentState is
                    // not a CheckoutState.
                    val options = (viewModel.currentState as CheckoutState).availablePaymentOptions
                    val newCardOption = options?.find {
                        it.isCraftgate() && it.type == "NEW_CARD"
                    }
                    if (newCardOption != null) {
                        viewModel.setState(NewCardSelectedState(newCardOption, 0))
                    }
                } else {
                    viewModel.setState(CheckoutStates.accountLinkingSuccessState)
                }
                // This runs for both outcomes and undoes the hideTabContent call made when linking
                // started.
                viewModel.tabController.showTabContent()
            }
            CraftgateEvent.MasterpassAccountLinkingStarted -> {
                viewModel.setState(CheckoutStates.accountLinkingStartedState)
                viewModel.tabController.hideTabContent()
            }
            CraftgateEvent.ExternalRequestFinished -> {
                viewModel.setState(CheckoutStates.externalRequestFinishedState)
            }
            CraftgateEvent.ExternalRequestSent -> {
                viewModel.setState(CheckoutStates.externalRequestSentState)
            }
            // Modal open and close events cause no change.
            CraftgateEvent.ModalClosed -> {}
            CraftgateEvent.ModalShowed -> {}
        }
    }
}
