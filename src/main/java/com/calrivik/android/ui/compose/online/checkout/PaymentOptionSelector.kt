/*
 * After a short delay, checks that the needed address is present, then routes the picked payment
 * option by its type. Provider card types open a tab, the three external types set an
 * external-payment state, and any other type clears the selected card. Every path past the address
 * check ends by storing the option in NewCardSelectedState.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.remote.model.output.PaymentType
import com.calrivik.android.ui.checkout.NewCardSelectedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

class PaymentOptionSelector(
    val viewModel: OnlineCheckoutViewModel,
    val paymentOption: com.calrivik.android.data.remote.model.output.PaymentOption,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(200)
        // Checks the invoice address when isKurban is true and the delivery address otherwise. The
        // result is true only if that address is null and basketItemRequiresTcId is false.
        val kurbanRequiresTc = if (viewModel.getCurrentState().isKurban == true) {
            viewModel.getCurrentState().invoiceAddress.isNull()
        } else {
            viewModel.getCurrentState().deliveryAddress.isNull()
        } && !viewModel.getCurrentState().basketItemRequiresTcId

        if (kurbanRequiresTc) {
            viewModel.setState(PaymentOptionStates.addressMissing)
        } else {
            val selectedType = viewModel.getCurrentState().selectedPaymentOption?.id
            val selectedInstallmentType = viewModel.getCurrentState().selectedPaymentOption?.type
            val canInstall = selectedInstallmentType != "GARANTI_PAY" &&
                selectedInstallmentType != "TOMPAY" && selectedInstallmentType != "TOM_KREDI"

            Timber.tag("craftgate").i("selected: $selectedType, type : ${paymentOption.type}")

            // Example: if the selected id equals the provider id and the selected type is
            // NEW_CARD, canInstall holds, so a picked SAVED_CARDS option opens that tab.
            if (PaymentType.CRAFTGATE.id == selectedType && canInstall &&
                (paymentOption.type == "SAVED_CARDS" || paymentOption.type == "NEW_CARD")
            ) {
                viewModel.paymentTabs.openTab(paymentOption.type)
            } else if (paymentOption.type == "GARANTI_PAY" ||
                paymentOption.type == "TOMPAY" || paymentOption.type == "TOM_KREDI"
            ) {
                viewModel.setState(PaymentOptionStates.externalPaymentSelected)
            } else {
                viewModel.updateSelectedCard(null)
                viewModel.setState(PaymentOptionStates.paymentOptionSelected)
            }
            viewModel.setState(NewCardSelectedState(paymentOption, 3))
        }
    }
}
