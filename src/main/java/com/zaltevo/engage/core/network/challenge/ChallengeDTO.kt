/*
 * Retrofit calls for the two challenge steps: starting a challenge, then submitting its code to
 * obtain credentials.
 */
package com.zaltevo.engage.core.network.challenge

import com.zaltevo.engage.core.challenge.ChallengeCredentials
import com.zaltevo.engage.core.challenge.ChallengeInitResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface ChallengeDTO {
    @POST
    fun startChallenge(
        @Url url: String,
        @Body body: ChallengeInitPayload
    ): Call<ChallengeInitResponse>

    /**
     * When bearer is null, Retrofit leaves out the Authorization header.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun completeChallenge(
        @Url url: String,
        @Header("Authorization") bearer: String?,
        @Body challengeCompPayload: ChallengeCompPayload
    ): Call<ChallengeCredentials>
}
