/*
 * Rebuilds the story progress bars from the view model's state, making one item per existing
 * indicator and replacing the list through setState.
 */
package com.cyrizo.a101.app.ui.yearsummary

import com.cyrizo.a101.app.ui.yearsummary.storyindicator.StoryIndicatorItem
import kotlinx.coroutines.CoroutineScope

class StoryIndicatorUpdateLambda(private val viewModel: YearSummaryScreenViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val list = mutableListOf<StoryIndicatorItem>()

        viewModel.uiState.value.storyIndicatorList.forEachIndexed { index, _ ->
            // Earlier stories are full, the current one shows its elapsed time, later ones are empty
            val currentTime = if (index == viewModel.uiState.value.currentStoryIndex) {
                // Elapsed milliseconds of the current story: a 5000 ms countdown with 1200 ms left
                // gives progress 3800, which is stored as an Int.
                viewModel.uiState.value.countDownInMs - viewModel.uiState.value.remainingTimeMs
            } else if (index < viewModel.uiState.value.currentStoryIndex) {
                viewModel.uiState.value.countDownInMs
            } else {
                0L
            }

            list.add(
                StoryIndicatorItem(
                    progress = currentTime.toInt()
                )
            )
        }
        // With no indicators in state, the list stays empty and the state is left unchanged.
        if (list.isNotEmpty()) {
            viewModel.setState { copy(storyIndicatorList = list) }
        }
    }
}
