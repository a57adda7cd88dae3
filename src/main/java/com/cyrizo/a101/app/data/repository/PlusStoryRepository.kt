/*
 * Declares one no-argument suspend fetch that returns a Flow of State-wrapped StoryListResponse,
 * the same type that StoryRepository emits.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.StoryListResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow

interface PlusStoryRepository {
    suspend fun fetchStoriesForPlus(): Flow<State<StoryListResponse?>>
}
