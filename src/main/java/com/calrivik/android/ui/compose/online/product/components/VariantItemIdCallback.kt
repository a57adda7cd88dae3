package com.calrivik.android.ui.compose.online.product.components

import com.calrivik.android.ui.compose.online.product.VariantItem

// Every mode passes the item's id, or an empty string when there is none.
class VariantItemIdCallback(
    private val mode: Int,
    private val onIdSelected: (String) -> Unit,
    private val item: VariantItem?,
) : () -> Unit {

    /**
     * Callers cannot tell a missing item from one whose id is null.
     */
    override operator fun invoke() {
        onIdSelected(item?.id.orEmpty())
    }
}
