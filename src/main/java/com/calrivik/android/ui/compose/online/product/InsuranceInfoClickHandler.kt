package com.calrivik.android.ui.compose.online.product

/**
 * UI action handler: forwards insurance-info click to the event handler.
 */
class InsuranceInfoClickHandler(
    private val onEvent: (OnlineProductDetailEvent) -> Unit
) : (String, String) -> Unit {
    /**
     * Description comes first, then name, in the same order as OnInsuranceInfoClick.
     */
    override fun invoke(desc: String, name: String) {
        onEvent(OnlineProductDetailEvent.OnInsuranceInfoClick(desc, name))
    }
}
