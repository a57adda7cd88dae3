/*
 * Models one collection read from JSON. Gson fills each property from the key in its
 * SerializedName, and Parcelize generates the Parcelable code so the object can be put in a
 * Bundle.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property and every list element is nullable, so callers must handle keys or entries
 * missing from the JSON.
 */
@Parcelize
data class CollectionOutput(
    @SerializedName("deleted") val deleted: Boolean?,
    @SerializedName("description") val description: String?,
    @SerializedName("faqs") val faqs: List<Faq?>?,
    @SerializedName("faseds") val faseds: List<Fased?>?,
    @SerializedName("id") val id: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("metaDescription") val metaDescription: String?,
    @SerializedName("metaKeywords") val metaKeywords: String?,
    @SerializedName("metaTitle") val metaTitle: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("published") val published: Boolean?,
    @SerializedName("sortOrder") val sortOrder: Int?,
    @SerializedName("url") val url: String?,
    @SerializedName("details") val details: String?
) : BaseOutput(), Parcelable
