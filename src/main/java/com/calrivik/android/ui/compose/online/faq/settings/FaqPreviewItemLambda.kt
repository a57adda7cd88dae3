/*
 * Holds two composable preview lambdas with fixed sample content, a topic item and a collapsed
 * question item, both given click handlers that do nothing.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import androidx.compose.runtime.Composable

object FaqPreviewItemLambda {
    val topicItem: @Composable () -> Unit = {
        SettingsFaqTopicItem(
            "Popüler Sorular",
            onTapped = FaqNoOpActionLambda.emptyAction
        )
    }

    val questionItem: @Composable () -> Unit = {
        SettingsQuestionItem(
            question = "Question",
            answer = "Answer",
            expanded = false,
            onTapped = FaqNoOpActionLambda.noOpAction
        )
    }
}
