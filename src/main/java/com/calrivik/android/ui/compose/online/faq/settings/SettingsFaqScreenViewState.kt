/*
 * Immutable state of the settings FAQ screen, which reducers replace through copy. The defaults
 * form the initial state: not loading, no failure, no content, empty selection strings and no
 * message.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import com.calrivik.android.data.remote.model.output.FAQQuestion
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.base.State

import kotlinx.collections.immutable.ImmutableList

data class SettingsFaqScreenViewState(
    val isLoading: Boolean = false,
    val isShowFail: Boolean = false,
    val topics: ImmutableList<String>? = null,
    val questions: ImmutableList<ImmutableList<FAQQuestion>?>? = null,
    val selectedQuestionList: ImmutableList<FAQQuestion>? = null,
    val selectedQuestion: String = "",
    val selectedTopic: String = "",
    val friendlyMessage: FriendlyMessage? = null
) : State
