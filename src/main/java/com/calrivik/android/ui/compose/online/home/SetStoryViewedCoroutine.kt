/*
 * Marks the event's story snap as viewed through the view model's story repository.
 */
package com.calrivik.android.ui.compose.online.home

class SetStoryViewedCoroutine(private val viewModel: OnlineHomeViewModel, private val event: OnlineHomeEvent) { suspend fun run() { viewModel.storyRepository.setAsViewed((event as OnlineHomeEvent.OnStoryViewed).containerId, event.snapId) } }
