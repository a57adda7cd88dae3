/*
 * Declares a Retrofit GET on the relative path search that sends the barcode as q and the channel
 * as query parameters; Retrofit leaves out a null channel.
 */
package com.calrivik.android.data.remote.wawlabs.online

import com.calrivik.android.data.remote.model.output.WawlabsBarcodeSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface WawlabsBarcodeService {
    @GET("search")
    @Headers("Content-Type: application/json")
    suspend fun searchBarcode(
        @Query("q") barcode: String,
        @Query("channel") channel: String?
    ): Response<WawlabsBarcodeSearchResponse>
}
