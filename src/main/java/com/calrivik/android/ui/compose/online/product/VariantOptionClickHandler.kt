/*
 * Forwards a tapped variant option to onEvent as OnVariantSelect, tagged with the id of the group
 * this handler was built for.
 */
package com.calrivik.android.ui.compose.online.product

class VariantOptionClickHandler(
    private val onEvent: (OnlineProductDetailEvent) -> Unit,
    private val variantGroup: VariantGroup
) : (VariantOption) -> Unit {

    override fun invoke(variant: VariantOption) {
        onEvent(
            OnlineProductDetailEvent.OnVariantSelect(
                variantGroup.id,
                variant
            )
        )
    }
}
