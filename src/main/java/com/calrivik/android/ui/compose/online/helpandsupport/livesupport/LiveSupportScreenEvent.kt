/*
 * Live support events; Back, the only case, comes from BackEventDispatcher.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

import com.calrivik.android.ui.base.Event

sealed interface LiveSupportScreenEvent : Event {
    data object Back : LiveSupportScreenEvent
}
