/*
 * Declares two Retrofit PUT endpoints under /challenge/v1, one to disable a number and one to
 * change it. Each takes an optional bearer header, which Retrofit omits when null, and a JSON
 * body.
 */
package com.zaltevo.engage.core.network.registration

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT

internal interface RegistrationStatusDTO {
    @PUT("/challenge/v1/disablenumber/pin")
    fun unregisterNumber(@Header("Authorization") bearer: String?, @Body unregisterPayload: UnregisterPayload?): Call<ResponseBody?>

    @Headers("X-Purpose: TODO Purpose")
    @PUT("/challenge/v1/changenumber/pin")
    fun changeNumber(@Header("Authorization") bearer: String?, @Body changeNumberPayload: PhoneNumberChangeRequest?): Call<Any?>
}
