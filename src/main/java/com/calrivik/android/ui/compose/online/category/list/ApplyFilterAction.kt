/*
 * Turns a no-argument callback into sending OnApplyFilter through the supplied onEvent handler.
 */
package com.calrivik.android.ui.compose.online.category.list

class ApplyFilterAction(
    val onEvent: (ProductListEvent) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onEvent(ProductListEvent.OnApplyFilter)
    }
}
