package com.calrivik.android.ui.compose.online.product

internal class RemoveFromCartClick
/**
 * @param state Current state of the product detail screen.
 *
 * @param onEvent Callback receiving the screen events.
 *
 */
(private val state: OnlineProductDetailViewState, private val onEvent: (OnlineProductDetailEvent) -> Unit) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        val id_OnlineProductDetailViewState = state.selectedVariantItem?.id
        // A missing selected variant or a missing quantity entry counts as 0.
        val quantity_OnlineProductDetailViewState = state.quantityMap[id_OnlineProductDetailViewState] ?: 0

        // At zero the modal is dismissed first; RemoveFromCart is sent in every case.
        if (quantity_OnlineProductDetailViewState == 0) {
            onEvent(OnlineProductDetailEvent.OnProductModalDismiss)
        }

        onEvent(OnlineProductDetailEvent.RemoveFromCart)
    }
}
