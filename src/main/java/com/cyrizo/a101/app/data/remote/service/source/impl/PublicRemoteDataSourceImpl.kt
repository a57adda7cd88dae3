/*
 * Fetches settings from PublicService with no access token or arguments, returning the service
 * result unchanged.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.remote.service.api.PublicService
import com.cyrizo.a101.app.data.remote.service.source.PublicRemoteDataSource
import javax.inject.Inject

class PublicRemoteDataSourceImpl @Inject constructor(
    private val publicService: PublicService,
) : PublicRemoteDataSource {
    override suspend fun getSettings() = publicService.getSettings()
}
