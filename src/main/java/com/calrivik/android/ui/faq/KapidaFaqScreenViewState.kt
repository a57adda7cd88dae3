/*
 * Holds the FAQ screen's UI state as an immutable data class, so each change replaces it through
 * copy. The defaults give a screen that is not loading, has no data and has nothing selected.
 */
package com.calrivik.android.ui.faq

import com.calrivik.android.data.remote.model.output.FAQQuestion
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList

data class KapidaFaqScreenViewState(
  val isLoading: Boolean = false,
  val isShowFail: Boolean = false,
  val topics: ImmutableList<String>? = null,
  val questions: ImmutableList<ImmutableList<FAQQuestion>>? = null,
  val selectedQuestionList: ImmutableList<FAQQuestion>? = null,
  val selectedQuestion: String = "",
  val selectedTopic: String = "",
  val friendlyMessage: FriendlyMessage? = null,
) : State
