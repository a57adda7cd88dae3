/*
 * Declares a single no-argument suspend fetch that returns a Flow of State-wrapped, nullable
 * UsageDetailResponse for collection in a coroutine.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.UsageDetailResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow

interface UsageDetailRepository {
    suspend fun getUsageDetails(): Flow<State<UsageDetailResponse?>>
}
