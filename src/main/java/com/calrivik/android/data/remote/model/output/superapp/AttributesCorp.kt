/*
 * Gson fills name and url from JSON; both are nullable and have no defaults, and @Parcelize makes
 * the class Parcelable.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttributesCorp (
    @SerializedName("name")
    val name: String?,
    @SerializedName("url")
    val url: String?) : Parcelable
