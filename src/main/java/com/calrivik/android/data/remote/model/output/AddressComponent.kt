/*
 * Parcelable address component; Gson maps the snake_case JSON keys long_name and short_name onto
 * camelCase properties, alongside an optional types list.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressComponent(
    @SerializedName("long_name")
    val longName: String?,
    @SerializedName("short_name")
    val shortName: String?,
    val types: List<String>?,
) : Parcelable
