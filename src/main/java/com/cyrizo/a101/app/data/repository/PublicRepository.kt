/*
 * Declares a single no-argument suspend fetch that returns a Flow of State-wrapped, nullable
 * SettingsResponse.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.SettingsResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow

interface PublicRepository {
    suspend fun getSettings(): Flow<State<SettingsResponse?>>

}
