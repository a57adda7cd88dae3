/*
 * Models one facet from a remote response: its name, field, type and URL name, a list of
 * FacetField options, and optional stepper, min and max integers.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a Facet can be put in a Bundle.
 */
@Parcelize
data class Facet(
    val name: String? = null,
    val field: String? = null,
    val type: String? = null,
    @SerializedName("url_name")
    val urlName: String? = null,
    val data: List<FacetField>? = null,
    val stepper: Int? = null,
    val min: Int? = null,
    val max: Int? = null
) : Parcelable
