/*
 * Fetches the story list in two variants that share StoryListResponse.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.StoryListResponse

import retrofit2.Response

interface StoryRemoteDataSource {
    suspend fun fetchStories(): Response<StoryListResponse>
    suspend fun fetchStoriesForPlus(): Response<StoryListResponse>
}
