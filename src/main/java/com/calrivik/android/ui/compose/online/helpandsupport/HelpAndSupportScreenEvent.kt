/*
 * User actions the help and support screen can send: back, four menu clicks, and a request to send
 * a Firebase screen event.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

import com.calrivik.android.ui.base.Event

sealed interface HelpAndSupportScreenEvent : Event {
    data object Back : HelpAndSupportScreenEvent

    data object FirebaseSendScreenEvent : HelpAndSupportScreenEvent
    data object OnFaqClicked : HelpAndSupportScreenEvent
    data object OnTransactionGuideClicked : HelpAndSupportScreenEvent
    data object OnLiveSupportClicked : HelpAndSupportScreenEvent
    data object OnCallCustomerServiceClicked : HelpAndSupportScreenEvent
}
