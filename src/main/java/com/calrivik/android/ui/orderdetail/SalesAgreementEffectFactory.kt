/*
 * Builds a ShowSalesAgreement effect from the view model's current salesAgreement, using an empty
 * string when it is null.
 */
package com.calrivik.android.ui.orderdetail

internal class SalesAgreementEffectFactory(private val viewModel: OrderDetailViewModel) :
    () -> OrderDetailEffect {
    override fun invoke(): OrderDetailEffect {
        return OrderDetailEffect.ShowSalesAgreement(viewModel.currentState.salesAgreement ?: "")
    }
}
