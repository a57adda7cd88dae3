/*
 * One-off outputs the view model emits for the screen to act on: leaving the screen, or opening
 * one order's detail by id.
 */
package com.calrivik.android.ui.compose.online.order.previous

import com.calrivik.android.ui.base.Effect

sealed interface OnlinePreviousOrdersEffect: Effect {
    data class navigateToPreviousOrderDetailScreen(val id : String): OnlinePreviousOrdersEffect
    data object Back : OnlinePreviousOrdersEffect
}
