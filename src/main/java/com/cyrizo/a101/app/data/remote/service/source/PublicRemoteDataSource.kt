/*
 * Fetches the app settings from the server through a single suspend call.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.SettingsResponse

import retrofit2.Response

interface PublicRemoteDataSource {
    suspend fun getSettings(): Response<SettingsResponse>
}
