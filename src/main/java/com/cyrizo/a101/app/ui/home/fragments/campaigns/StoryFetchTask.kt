/*
 * Fetches the story list and passes every emitted state to StoryStateCollector until the flow
 * completes.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

internal class StoryFetchTask(private val viewModel: CampaignsViewModel) {

    suspend fun execute() {
        viewModel.storyRepository.fetchStories().collect(StoryStateCollector(viewModel))
    }
}
