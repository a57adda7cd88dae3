/*
 * Screen state for the story player: the chosen stories, one indicator each, the current index,
 * and a countdown whose full and remaining times both start at 5000 ms.
 */
package com.cyrizo.a101.app.ui.yearsummary

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.ui.yearsummary.storyindicator.StoryIndicatorItem

data class YearSummaryScreenViewState(
    val yearSummary: YearSummaryPayload? = null,
    val currentStoryIndex: Int = 0,
    val countDownInMs: Long = 5000L,
    val remainingTimeMs: Long = 5000L,
    val summaryList: List<YearSummaryStoryItem> = listOf(),
    val storyIndicatorList: List<StoryIndicatorItem> = listOf()
) : UIState
