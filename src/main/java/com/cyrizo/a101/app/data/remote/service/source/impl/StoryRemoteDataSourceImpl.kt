/*
 * Exposes both story feeds of StoryService, the regular one and the one for plus, as a
 * StoryRemoteDataSource. It adds no token, headers or parameters.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.model.StoryListResponse
import com.cyrizo.a101.app.data.remote.service.api.StoryService
import com.cyrizo.a101.app.data.remote.service.source.StoryRemoteDataSource
import javax.inject.Inject
import retrofit2.Response

class StoryRemoteDataSourceImpl @Inject constructor(
    private val service: StoryService,
) : StoryRemoteDataSource {

    override suspend fun fetchStories(): Response<StoryListResponse> = service.fetchStories()

    override suspend fun fetchStoriesForPlus(): Response<StoryListResponse> =
        service.fetchStoriesForPlus()

}
