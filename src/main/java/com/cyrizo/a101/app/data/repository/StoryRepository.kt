/*
 * Declares a single no-argument suspend fetch that returns a Flow of State-wrapped, nullable
 * StoryListResponse.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.StoryListResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow

interface StoryRepository {
    suspend fun fetchStories(): Flow<State<StoryListResponse?>>
}
