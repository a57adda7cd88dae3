package com.calrivik.android.ui.compose.online.helpandsupport.transguide

import com.calrivik.android.ui.base.Event

/**
 * User actions the screen reports to the view model: the title bar's back button and dismissing
 * the failure sheet.
 */
sealed interface TransactionGuideScreenEvent : Event {
    data object Back : TransactionGuideScreenEvent
    data object OnFailModalDismiss : TransactionGuideScreenEvent
}
