/*
 * Zero-argument callback that forwards a sign-in dialog dismissal to onEvent as
 * OnDismissSignInDialog.
 */
package com.calrivik.android.ui.compose.online.category

internal class DismissSignInDialogAction(private val onEvent: (OnlineCategoriesEvent) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onEvent(OnlineCategoriesEvent.OnDismissSignInDialog)
    }
}
