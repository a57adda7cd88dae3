/*
 * Sends the same OnlineSearchClick event as OnlineSearchClickAction, so downstream code cannot
 * tell these two clicks apart.
 */
package com.calrivik.android.ui.compose.online.category

internal class OnlineSearchIconClickAction(private val onEvent: (OnlineCategoriesEvent) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onEvent(OnlineCategoriesEvent.OnlineSearchClick)
    }
}
