/*
 * Adds a payload, read by Gson from the "payload" key, to what BaseResponse provides.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RecipeCategoryByIdResponse(
    @SerializedName("payload")
    var payload: RecipeCategoryByIdResponsePayload?,
) : BaseResponse(), Parcelable
