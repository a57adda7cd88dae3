/*
 * Sends a section-type click event that carries the selected variant id only when that variant has
 * a credit description.
 */
package com.calrivik.android.ui.compose.online.product

class SectionTypeClickAction(
    private val onEvent: (OnlineProductDetailEvent) -> Unit,
    private val sectionType: ProductDetailSectionType,
    private val state: OnlineProductDetailViewState,
) : () -> Unit {
    override fun invoke() {
        // selectedVariantItem must be non-null when this is invoked. The id stays empty unless
        // hadiCreditDescription is non-empty.
        var variantId = ""
        if (!state.selectedVariantItem!!.hadiCreditDescription.isNullOrEmpty()) {
            variantId = state.selectedVariantItem!!.id.orEmpty()
        }
        onEvent.invoke(OnlineProductDetailEvent.OnProductSectionTypeClick(sectionType, productId = variantId))
    }
}
