/*
 * A single unauthenticated GET for app settings. The result comes back wrapped in a Response, so
 * HTTP errors do not throw.
 */
package com.cyrizo.a101.app.data.remote.service.api

import com.cyrizo.a101.app.data.model.SettingsResponse
import retrofit2.Response
import retrofit2.http.GET

interface PublicService {

  @GET("setting/get-settings")
  suspend fun getSettings(): Response<SettingsResponse>

}
