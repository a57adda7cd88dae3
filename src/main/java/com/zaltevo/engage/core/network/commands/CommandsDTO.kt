/*
 * Declares the Retrofit GET that lists commands for a push token, sent as a query parameter. The
 * leading slash resolves the path against the base URL's host root.
 */
package com.zaltevo.engage.core.network.commands

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface CommandsDTO {
    @Headers("Content-Type: application/json")
    @GET("/tel/v2/commands")
    fun getCommands(@Header("Authorization") bearer: String?, @Query("pushToken") pushToken: String): Call<CommandsResponse?>
}
