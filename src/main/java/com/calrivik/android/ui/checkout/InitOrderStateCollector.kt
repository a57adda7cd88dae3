/*
 * Handles each order-initiation state for one payment type. Failures apply a numbered
 * CheckoutStateUpdate and post a matching effect. Success stores the order and transaction ids;
 * for the two frame payment types it also switches to the frame effect, applies an order state
 * update and subscribes to the order. Every state except Success ends with initOrderEndUpdate.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CraftgateInitOrderUseCase
import timber.log.Timber

internal class InitOrderStateCollector(private val viewModel: CheckoutViewModel, private val paymentType:String) {
    suspend fun emit(state: CraftgateInitOrderUseCase.InitOrderState) {
        if (state is CraftgateInitOrderUseCase.InitOrderState.Fail) {
            Timber.tag("init order").i("fail")
            viewModel.setState(CheckoutStateUpdate(viewModel,6))
            viewModel.setEffect(InitOrderFailEffect(state))
        } else if (state is CraftgateInitOrderUseCase.InitOrderState.Error) {
            Timber.tag("init order").i("error")
            viewModel.setState(CheckoutStateUpdate(viewModel,7))
            viewModel.setEffect(InitOrderErrorEffect(state))
        } else if (state is CraftgateInitOrderUseCase.InitOrderState.Success) {
            Timber.tag("init order").i("success")
            Timber.tag("init order").i("iframe : " + state.iframeUrl)

            // The ids are set before subscribeOrder is called in either branch below.
            viewModel.orderId = state.orderId
            viewModel.transactionId = state.transactionId
            // Payment types match by exact string; any other value skips the frame and the
            // subscription and gets only the iframe effect below.
            if (paymentType == "TOM_KREDI"){
                viewModel.setState(CheckoutStateUpdate(viewModel,8))
                // TomKrediFrameEffect also yields CheckoutEffect.TomPayFrame.
                viewModel.setEffect(TomKrediFrameEffect)
                viewModel.setState(TomKrediOrderStateUpdate(state))

                viewModel.subscribeOrder()
            }else if (paymentType == "TOMPAY"){
                viewModel.setState(CheckoutStateUpdate(viewModel,9))
                viewModel.setEffect(TomPayFrameEffect)
                viewModel.setState(TomPayOrderStateUpdate(state))

                viewModel.subscribeOrder()

            }

            // Posted for any payment type whenever the Success carries an iframe URL.
            state.iframeUrl?.let {
                viewModel.setEffect(UpdateIframeEffect(it))
            }

        } else if (state is CraftgateInitOrderUseCase.InitOrderState.FailRemovedItems) {
            viewModel.setState(CheckoutStateUpdate(viewModel,4))
            viewModel.setEffect(FailRemovedItemsEffectLambda(state))
        } else if (state is CraftgateInitOrderUseCase.InitOrderState.FailDeliveryScreen) {
            viewModel.setState(CheckoutStateUpdate(viewModel,5))
            viewModel.setEffect(FailDeliveryScreenEffectLambda(state))
        }

        // States matched by none of the branches above also reach this end update.
        if (state !is CraftgateInitOrderUseCase.InitOrderState.Success)
            viewModel.setState(CheckoutStates.initOrderEndUpdate)
    }
}
