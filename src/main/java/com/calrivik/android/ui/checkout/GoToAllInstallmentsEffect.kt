package com.calrivik.android.ui.checkout

import com.calrivik.android.data.remote.model.output.Installment

class GoToAllInstallmentsEffect(private val installments: List<Installment>) :
    () -> CheckoutEffect {

    /**
     * Always passes an empty string alongside the installments.
     */
    override fun invoke(): CheckoutEffect = CheckoutEffect.GoToAllInstallments(
        installments,
        ""
    )
}
