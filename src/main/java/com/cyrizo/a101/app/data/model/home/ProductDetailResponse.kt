/*
 * Gson reads the JSON "payload" key into a nullable ProductItems, beside the fields inherited from
 * BaseResponse; @Parcelize generates the Parcelable code.
 */
package com.cyrizo.a101.app.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetailResponse(
    @SerializedName("payload")
    var payload: ProductItems?,
) : BaseResponse(), Parcelable
