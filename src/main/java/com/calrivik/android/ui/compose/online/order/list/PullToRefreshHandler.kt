/*
 * Pull-to-refresh callback that dispatches PullToRefreshTriggered and then plays a long-press
 * haptic, in that order, on each invocation.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class PullToRefreshHandler(
    private val onEvent: (OnlineMyOrdersListEvent) -> Unit,
    private val hapticFeedback: HapticFeedback
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineMyOrdersListEvent.PullToRefreshTriggered)
        // The haptic runs on every trigger, whatever the event handler does.
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
