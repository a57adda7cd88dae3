/*
 * Optional product attributes that Gson reads and @Parcelize makes Parcelable; every field is
 * nullable and defaults to null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields without SerializedName are matched by their Kotlin names as JSON keys.
 */
@Parcelize
data class Attributes (
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    val requiresTcId: Boolean? = null,
    val isInsuranceProduct: Boolean? = null,
    val size: String? = null,
    val mainColor: String? = null,
    val shortDescription: String? = null,
    val stepper: Int? = null,
    val minQty: Int? = null
) : Parcelable
