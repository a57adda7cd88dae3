/*
 * Turns a selector's chosen option into an OnVariantSelect event carrying this group's id; a null
 * option sends no event.
 */
package com.calrivik.android.ui.compose.online.product

internal class VariantSelectHandler(
    private val onSelect: (OnlineProductDetailEvent) -> Unit,
    private val group: VariantGroup,
) : (VariantOption?) -> Unit {

    override fun invoke(option: VariantOption?) {
        option?.let {
            onSelect(OnlineProductDetailEvent.OnVariantSelect(
                groupId = group.id, variant = it,
            ))
        }
    }
}
