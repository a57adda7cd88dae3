/*
 * Works like VariantOptionClickHandler: each call sends OnVariantSelect with the fixed group's id
 * and the given option.
 */
package com.calrivik.android.ui.compose.online.product

class VariantOptionTapHandler(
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
