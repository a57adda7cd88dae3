/*
 * Applies one result of the invoice URL lookup to the order detail view model; each of the three
 * branches ends with loading turned off.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetOnlineInvoiceUrlsUseCase

class InvoiceUrlStateHandler(private val viewModel: OnlineOrderDetailViewModel) {
    suspend operator fun invoke(state: GetOnlineInvoiceUrlsUseCase.GetOnlineInvoiceUrlState) {
        when (state) {
            is GetOnlineInvoiceUrlsUseCase.GetOnlineInvoiceUrlState.Success -> {
                viewModel.setState {
                    copy(loading = false, invoiceList = state.invoiceList)
                }
            }
            is GetOnlineInvoiceUrlsUseCase.GetOnlineInvoiceUrlState.Error -> {
                // The error goes out as a one-off effect with shouldBack true, sent before loading
                // is cleared.
                viewModel.setEffect {
                    OnlineOrderDetailEffect.ShowError(state.throwable, shouldBack = true)
                }
                viewModel.setState { copy(loading = false) }
            }
            is GetOnlineInvoiceUrlsUseCase.GetOnlineInvoiceUrlState.Fail -> {
                // Fail carries a readable title and message, shown through state with showFail
                // rather than through an effect.
                viewModel.setState {
                    copy(
                        loading = false,
                        friendlyMessage = FriendlyMessage(state.title, state.message),
                        showFail = true
                    )
                }
            }
        }
    }
}
