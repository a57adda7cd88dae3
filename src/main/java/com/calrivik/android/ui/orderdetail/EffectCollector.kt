/*
 * Turns each effect from the view model into dialog UI. Errors go to handleError together with a
 * mode-1 ShowErrorAction, which later goes back. Fail effects show a cancellable info message. All
 * other effects are ignored.
 */
package com.calrivik.android.ui.orderdetail

import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(private val dialog: DialogFragmentWithSpinner) : FlowCollector<OrderDetailDialogFragmentEffect> {
    override suspend fun emit(value: OrderDetailDialogFragmentEffect) {
        when(value) {
            is OrderDetailDialogFragmentEffect.ShowError -> dialog.handleError(
                value.throwable,
                ShowErrorAction(dialog, 1)
            )

            is OrderDetailDialogFragmentEffect.ShowFail -> dialog.showInfo(
                title = value.title,
                desc = value.message,
                cancellable = true
            )

            else -> {}
        }
    }
}
