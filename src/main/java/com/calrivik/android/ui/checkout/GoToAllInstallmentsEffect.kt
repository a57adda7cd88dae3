/*
 * Wraps a bank installment list into the all-installments effect, always passing an empty string
 * as its second argument.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.data.remote.model.output.BankInstallment

class GoToAllInstallmentsEffect(private val installments: List<BankInstallment>) :
    () -> CheckoutEffect {

    override fun invoke(): CheckoutEffect = CheckoutEffect.GoToAllInstallments(
        installments,
        ""
    )
}
