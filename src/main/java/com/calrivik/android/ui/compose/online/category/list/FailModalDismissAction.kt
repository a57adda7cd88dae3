/*
 * Turns a no-argument callback into sending OnFailModalDismiss to the supplied event handler.
 */
package com.calrivik.android.ui.compose.online.category.list

class FailModalDismissAction(
    val onEvent: (ProductListEvent) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onEvent(ProductListEvent.OnFailModalDismiss)
    }
}
