/*
 * Turns a chosen Installment into a MasterPassInstallmentSelect event and passes it straight to
 * the onSelect callback given at construction.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.Installment

/**
 * Installment select handler.
 */
class InstallmentSelectHandler(
    private val onSelect: (OnlineCheckoutEvent.MasterPassInstallmentSelect) -> Unit,
) : (Installment) -> Unit {
    override fun invoke(installment: Installment) {
        onSelect(OnlineCheckoutEvent.MasterPassInstallmentSelect(installment))
    }
}
