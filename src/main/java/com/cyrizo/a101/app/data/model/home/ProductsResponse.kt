/*
 * Maps a response whose product data sits under the payload key; payload stays null when that key
 * is absent.
 */
package com.cyrizo.a101.app.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductsResponse(
    @SerializedName("payload")
    var payload: ProductsResponsePayload?
) : BaseResponse(), Parcelable
