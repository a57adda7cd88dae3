/*
 * Two unauthenticated GETs that return the same StoryListResponse shape: the general story list
 * and the active banner story list.
 */
package com.cyrizo.a101.app.data.remote.service.api

import com.cyrizo.a101.app.data.model.StoryListResponse
import retrofit2.Response
import retrofit2.http.GET

interface StoryService {

  @GET("story")
  suspend fun fetchStories(): Response<StoryListResponse>

  @GET("story/get-active-banner-story")
  suspend fun fetchStoriesForPlus(): Response<StoryListResponse>
}
