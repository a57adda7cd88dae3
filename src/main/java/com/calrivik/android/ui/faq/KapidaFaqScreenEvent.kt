/*
 * Lists the user actions the FAQ screen sends to its view model; the selection events carry the
 * chosen topic or question text.
 */
package com.calrivik.android.ui.faq

import com.calrivik.android.ui.base.Event

sealed interface KapidaFaqScreenEvent : Event {
  data object Back : KapidaFaqScreenEvent

  data object OnFailModalDismiss : KapidaFaqScreenEvent

  data class OnTopicSelected(val topicSelection: String) : KapidaFaqScreenEvent

  data class OnQuestionSelected(val questionSelection: String) : KapidaFaqScreenEvent
}
