/*
 * The FAQ screen's one user event, a back-button press.
 */
package com.calrivik.android.ui.compose.online.faq

import com.calrivik.android.ui.base.Event

sealed interface OnlineFaqEvent : Event {
    data object Back : OnlineFaqEvent
}
