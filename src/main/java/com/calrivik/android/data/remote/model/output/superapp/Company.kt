/*
 * A remote company record: SerializedName fixes the Gson JSON keys, both fields default to null,
 * and Parcelable lets it travel in bundles.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Company(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null
) : Parcelable
