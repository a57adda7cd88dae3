/*
 * Zero-argument callback that reports a search click to onEvent as OnlineSearchClick.
 */
package com.calrivik.android.ui.compose.online.category

internal class OnlineSearchClickAction(private val onEvent: (OnlineCategoriesEvent) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onEvent(OnlineCategoriesEvent.OnlineSearchClick)
    }
}
