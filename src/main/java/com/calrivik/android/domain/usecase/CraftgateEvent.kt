/*
 * Defines the closed set of events the embedded payment page can report to the app, each carrying
 * only the data its handler needs. CraftgateWebViewMediator builds them from JavaScript bridge
 * calls and passes them to a single onEvent callback.
 */
package com.calrivik.android.domain.usecase

sealed interface CraftgateEvent {
    data class HeightChanged(
        val height: Int,
    ) : CraftgateEvent

    data class LinkClick(
        val url: String,
    ) : CraftgateEvent

    data class MasterpassAccountLinkingEnd(
        val isSuccess: Boolean,
    ) : CraftgateEvent

    data class SubmitButtonChanged(
        val enabled: Boolean,
    ) : CraftgateEvent

    /**
     * Unlike the other events, this one is built by Gson directly from the bridge's JSON value,
     * without a parsing branch for each field.
     */
    data class InstallmentChanged(
        val installment: Int,
        val paidPrice: Double,
        val binDetails: BinDetails?,
    ) : CraftgateEvent

    data class LoadCompleted(
        val isDelay: Boolean,
    ) : CraftgateEvent

    data object ModalClosed : CraftgateEvent

    data object MasterpassAccountLinkingStarted : CraftgateEvent

    data object ModalShowed : CraftgateEvent

    data object WaitingResponseFromServer : CraftgateEvent

    data object RedirectToExternalPage : CraftgateEvent

    data object ExternalRequestSent : CraftgateEvent

    data object ExternalRequestFinished : CraftgateEvent
}
