/*
 * Fetches the Plus stories and feeds every emitted state to StoryListStateCollector.
 */
package com.cyrizo.a101.app.ui.profile.plus

internal suspend fun StoriesLoadJob(viewModel: PlusViewModel) {
    viewModel.plusStoryRepository.fetchStoriesForPlus()
        .collect(StoryListStateCollector(viewModel))
}
