/*
 * Parcelable request body for favorite products.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * relatedSpecs maps to the related_specs key and defaults to true; filter and facet keep their
 * property names as keys and default to null.
 */
@Parcelize
data class OnlineFavoriteProductsRequest(
    @SerializedName("related_specs")
    val relatedSpecs: Boolean = true,
    val filter: List<Filter?>? = null,
    val facet: List<Facet>? = null
) : Parcelable
