/*
 * Handles the result of creating an online order by turning it into checkout state and, on
 * success, starting the next payment step. Each failure kind is logged under the online_checkout
 * tag and applied to the view model through its own reducer or state. On success the result is
 * applied to state and the returned token is stored. The selected payment option then decides what
 * follows. A gift card commits its payment with the order and transaction ids and the gift card
 * code. Masterpass either purchases with the saved card or updates the Masterpass state for the
 * new-card tab.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.PaymentType
import com.calrivik.android.domain.usecase.CreateOnlineOrderUseCase
import com.calrivik.android.ui.communicationpreferences.ActionLambda

import timber.log.Timber

internal class CreateOrderResultHandler(
    private val viewModel: OnlineCheckoutViewModel,
    private val giftCardCode: String,
) {
    suspend operator fun invoke(createState: CreateOnlineOrderUseCase.CreateEOrderState) {
        when (createState) {
            is CreateOnlineOrderUseCase.CreateEOrderState.Error -> {
                Timber.tag("online_checkout").i("createOrder -> Error")
                viewModel.setState(CreateEOrderErrorReducer(createState))
            }

            is CreateOnlineOrderUseCase.CreateEOrderState.Fail -> {
                Timber.tag("online_checkout").i("createOrder -> Fail")
                viewModel.setState(CreateEOrderFailReducer(createState))
            }

            is CreateOnlineOrderUseCase.CreateEOrderState.FailRemovedItems -> {
                Timber.tag("online_checkout").i("createOrder -> FailRemovedItems")
                viewModel.setState(Required3DState.failRemovedItems)
            }

            is CreateOnlineOrderUseCase.CreateEOrderState.Success -> {
                Timber.tag("online_checkout").i("createOrder -> Success")
                // The success reducer runs before the token is stored and before currentState is
                // read for the ids and the payment option used below.
                viewModel.setState(CreateEOrderSuccessReducer(createState))
                viewModel.tokenHolder.setToken(createState.token)
                val paymentOption = viewModel.currentState.selectedPaymentOption
                // With no payment option selected, or an option that is neither gift card nor
                // Masterpass, handling ends after the token is stored.
                if (paymentOption != null) {
                    if (paymentOption.id == PaymentType.A101_GIFT_CARD.id) {
                        viewModel.giftCardCommitPayment(
                            viewModel.currentState.orderState.orderId,
                            viewModel.currentState.orderState.transactionId,
                            giftCardCode
                        )
                    } else if (paymentOption.id == PaymentType.MASTERPASS.id) {
                        Timber.tag("online_checkout").i("createOrder -- masterpass")
                        val state = viewModel.currentState.masterPassState
                        when (state.masterPassTab) {
                            MasterPassTab.SAVED_CARDS -> {
                                Timber.tag("online_checkout")
                                    .i("createOrder -- masterpass saved cards")
                                // If no saved card is selected, or the card has no name, no
                                // purchase is started.
                                state.selectedCard?.name?.let { viewModel.purchase(it) }
                            }

                            MasterPassTab.NEW_CARD -> {
                                Timber.tag("online_checkout").i("createOrder -- masterpass new card")
                                // The state is updated only for the new-card tab; no purchase call
                                // is made on this path.
                                viewModel.setState(ActionLambda(state, 21))
                            }
                        }
                    }
                }
            }
        }
    }
}
