/*
 * Builds a PaymentDone effect from the order success title and message. When invoked, it reads the
 * order id, amount, transaction id and current state from the view model at that moment, and a
 * null product list becomes an empty one.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.SubscribeOrderUseCase

class CheckoutPaymentDoneEffectFactory(
    private val success: SubscribeOrderUseCase.OrderState.Success,
    private val model: CheckoutViewModel,
) : Function0<CheckoutEffect> {

    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.PaymentDone(
            success.title,
            success.message,
            model.orderId,
            model.amount,
            model.currentState.productList ?: ArrayList(),
            model.transactionId,
            model.currentState.serviceFeeStr
        )
    }
}
