/*
 * Reducer for an insurance info tap: it opens the info modal and fills its name and description
 * from the event.
 */
package com.calrivik.android.ui.compose.online.product

internal class InsuranceInfoStateReducer(
    private val event: OnlineProductDetailEvent,
) : (OnlineProductDetailViewState) -> OnlineProductDetailViewState {
    override fun invoke(
        state: OnlineProductDetailViewState,
    ): OnlineProductDetailViewState {
        // Any other event type throws ClassCastException here.
        event as OnlineProductDetailEvent.OnInsuranceInfoClick
        return state.copy(
            showInfoModal = true,
            infoDesc = event.desc,
            infoName = event.name,
        )
    }
}
