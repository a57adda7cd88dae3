/*
 * Models one option in a Facet's data list, with an optional count, from and to integers, and a
 * hex code.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only name and isSelected are non-null, and Gson reads isSelected from the is_selected key.
 */
@Parcelize
data class FacetField(
    val name: String,
    val count: Int? = null,
    val from: Int? = null,
    val to: Int? = null,
    @SerializedName("is_selected")
    val isSelected: Boolean,
    val hexCode: String? = null
) : Parcelable
