/*
 * Turns a no-argument dismiss callback into sending SortModalDismiss to the supplied handler.
 */
package com.calrivik.android.ui.compose.online.category.list

class SortModalDismissHandler(
    val onEvent: (ProductListEvent) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onEvent(ProductListEvent.SortModalDismiss)
    }
}
