/*
 * Wraps the JSON "dataType" string in a parcelable object with no extra logic.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemsType(
    @SerializedName("dataType")
    val dataType: String
): Parcelable
