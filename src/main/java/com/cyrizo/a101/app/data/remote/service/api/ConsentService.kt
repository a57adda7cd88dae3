/*
 * Declares one Retrofit GET, without an Authorization header, that loads a ConsentResponse, with
 * consentType filling the {id} path segment.
 */
package com.cyrizo.a101.app.data.remote.service.api

import com.cyrizo.a101.app.data.model.ConsentResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ConsentService {
    @GET("consent/{id}")
    suspend fun getConsent(@Path("id") consentType: String): Response<ConsentResponse>
}
