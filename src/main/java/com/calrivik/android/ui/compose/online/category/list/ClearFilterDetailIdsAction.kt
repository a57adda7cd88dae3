/*
 * Turns a no-argument callback into sending OnClearFilterDetailIds to the supplied handler, one
 * event per call.
 */
package com.calrivik.android.ui.compose.online.category.list

class ClearFilterDetailIdsAction(
    val onEvent: (ProductListEvent) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onEvent(ProductListEvent.OnClearFilterDetailIds)
    }
}
