/*
 * Declares one suspend lookup that takes latitude and longitude as non-null Doubles and returns a
 * Flow of State-wrapped StoreResponse.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.StoreResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow

interface StoreRepository {
    suspend fun getStores(latitude: Double, longitude: Double): Flow<State<StoreResponse?>>
}
