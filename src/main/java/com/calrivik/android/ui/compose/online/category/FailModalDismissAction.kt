/*
 * Zero-argument callback that forwards a fail-modal dismissal to onEvent as OnFailModalDismiss.
 */
package com.calrivik.android.ui.compose.online.category

internal class FailModalDismissAction(private val onEvent: (OnlineCategoriesEvent) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onEvent(OnlineCategoriesEvent.OnFailModalDismiss)
    }
}
