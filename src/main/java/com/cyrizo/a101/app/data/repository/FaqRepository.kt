/*
 * Declares two no-argument suspend lookups, one for FaqResponse and one for BalanceFaqResponse,
 * and each returns a Flow of State-wrapped nullable results.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.BalanceFaqResponse
import com.cyrizo.a101.app.data.model.FaqResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow

interface FaqRepository {
    suspend fun fetchFaq(): Flow<State<FaqResponse?>>
    suspend fun fetchBalanceFaq(): Flow<State<BalanceFaqResponse?>>
}
