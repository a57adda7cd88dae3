/*
 * Fetches one consent text selected by a nullable ConsentType, returned inside a Retrofit
 * Response.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.ConsentResponse
import com.cyrizo.a101.app.utils.ConsentType

import retrofit2.Response

interface ConsentRemoteDataSource {
    suspend fun getConsent(consentType: ConsentType?): Response<ConsentResponse>
}
