/*
 * Renders InstallmentOptions at full width with fixed sample data. It builds three installment
 * rows of 1, 6 and 9 with identical amounts. The rows sit in a BankInstallment whose first
 * argument is null.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.BankInstallment
import com.calrivik.android.data.remote.model.output.Installment

@Composable
private fun InstallmentOptionsPreviewComposable() {
    val optionsModifier = Modifier.fillMaxWidth()
    val previewInstallments = listOf(
        Installment(1, "₺3.521,40", "₺3.521,40"),
        Installment(6, "₺3.521,40", "₺3.521,40"),
        Installment(9, "₺3.521,40", "₺3.521,40"),
    )
    val bankInstallment = BankInstallment(null, previewInstallments)
    val selectedState = OnlineCheckoutStates.installmentPreviewAction
    // The second argument is null and the third is the shared preview action from
    // OnlineCheckoutStates.
    InstallmentOptions(
        bankInstallment,
        null,
        selectedState,
        optionsModifier,
    )
}
