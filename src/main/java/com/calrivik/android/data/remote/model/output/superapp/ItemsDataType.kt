/*
 * Holds one data type string read from the JSON key "dataType"; it is parcelable and marked stable
 * for Compose.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class ItemsDataType(
    @Stable
    @SerializedName("dataType")
    val dataType: String
): Parcelable
