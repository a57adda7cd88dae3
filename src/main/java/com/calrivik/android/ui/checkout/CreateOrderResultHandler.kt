/*
 * Routes the outcome of order creation into the checkout view model. Each failure kind sets a
 * state from CheckoutStateFactory with its own code and then emits the matching effect. Success
 * copies the order, amount, transaction and token onto the view model and its masterPassProvider,
 * then starts payment. giftCardNumber is used only on the non-MASTERPASS path.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.data.remote.model.output.PaymentType
import com.calrivik.android.domain.usecase.CreateOrderUseCase

class CreateOrderResultHandler(private val viewModel: CheckoutViewModel, private val giftCardNumber: String) {
    /**
     * A result that matches none of the branches leaves the view model unchanged.
     */
    suspend operator fun invoke(result: CreateOrderUseCase.CreateOrderState) {
        when {
            result is CreateOrderUseCase.CreateOrderState.Fail -> {
                viewModel.setState(
                    CheckoutStateFactory(
                        viewModel,
                        9
                    )
                )
                viewModel.setEffect(CreateOrderFailEffect(result))
            }
            result is CreateOrderUseCase.CreateOrderState.Error -> {
                viewModel.setState(
                    CheckoutStateFactory(
                        viewModel,
                        10
                    )
                )
                viewModel.setEffect(CreateOrderErrorEffect(result))
            }
            result is CreateOrderUseCase.CreateOrderState.Success -> {
                // These values are stored before either payment call below, so they are already
                // set when that call runs.
                viewModel.masterPassProvider.set3DRedirectUrl(result.redirectUrl)
                viewModel.orderId = result.orderId
                viewModel.setAmount(result.amount)
                viewModel.transactionId = result.transactionId
                // A null token becomes an empty string here, while setToken on the next line
                // receives the token unchanged.
                viewModel.paymentToken = result.token ?: ""
                viewModel.masterPassProvider.setToken(result.token)
                // A null selected option gives a null id, which falls through to the gift card
                // branch.
                when (viewModel.currentState.selectedPaymentOption?.id) {
                    PaymentType.MASTERPASS.id -> {
                        // With no card chosen, the effect asks for card infos instead of
                        // purchasing.
                        if (viewModel.currentState.selectedCard == null) {
                            viewModel.setEffect(GetCardInfosEffect.instance)
                        } else {
                            viewModel.purchase(viewModel.currentState.selectedCard!!.name)
                        }
                    }
                    else -> {
                        viewModel.giftCardCommitPayment(giftCardNumber)
                    }
                }
            }
            result is CreateOrderUseCase.CreateOrderState.FailRemovedItems -> {
                viewModel.setState(
                    CheckoutStateFactory(
                        viewModel,
                        11
                    )
                )
                viewModel.setEffect(FailRemovedItemsEffect(result))
            }
            result is CreateOrderUseCase.CreateOrderState.FailDeliveryScreen -> {
                viewModel.setState(
                    CheckoutStateFactory(
                        viewModel,
                        12
                    )
                )
                viewModel.setEffect(FailDeliveryScreenEffect(result))
            }
        }
    }
}
