/*
 * Reads the viewed stories from the view model's repository and stores them in the home view
 * state.
 */
package com.calrivik.android.ui.compose.online.home

class ViewedStoriesLoader(
    private val viewModel: OnlineHomeViewModel
) {
    suspend operator fun invoke() {
        val viewedStories = viewModel.storyRepository.getViewedStories()
        viewModel.setState { copy(viewedStories = viewedStories) }
    }
}
