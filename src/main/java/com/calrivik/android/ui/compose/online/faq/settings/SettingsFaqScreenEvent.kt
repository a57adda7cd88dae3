/*
 * Screen events for the settings FAQ view model: back, failure-modal dismissal, and topic or
 * question selection, where each selection carries the chosen item's text.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import com.calrivik.android.ui.base.Event

sealed interface SettingsFaqScreenEvent : Event {
    data object Back : SettingsFaqScreenEvent
    data object OnFailModalDismiss : SettingsFaqScreenEvent
    data class OnTopicSelected(val topicSelection: String) : SettingsFaqScreenEvent
    data class OnQuestionSelected(val questionSelection: String) : SettingsFaqScreenEvent
}
