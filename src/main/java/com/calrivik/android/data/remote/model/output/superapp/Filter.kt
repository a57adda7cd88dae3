/*
 * Models a filter entry with a field, type, child and URL name, a list of string values, and an
 * optional stepper.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills urlName from the url_name key, and every property defaults to null.
 */
@Parcelize
data class Filter(
    val field: String? = null,
    val type: String? = null,
    val child: String? = null,
    @SerializedName("url_name")
    val urlName: String? = null,
    val values: List<String>? = null,
    val stepper: Int? = null
) : Parcelable
