/*
 * Holds one record parsed by Gson from JSON with PascalCase keys, each mapped to a camelCase
 * property through SerializedName; Parcelize generates the Parcelable code so instances can travel
 * in a Bundle or Intent.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a key missing from the JSON leaves that field null.
 */
@Parcelize
data class Fased(
    @SerializedName("ALink")
    val aLink: Boolean?,
    @SerializedName("CanonicalUrl")
    val canonicalUrl: String?,
    @SerializedName("CategoryId")
    val categoryId: Int?,
    @SerializedName("CreatedOn")
    val createdOn: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("MetaDescription")
    val metaDescription: String?,
    @SerializedName("MetaTitle")
    val metaTitle: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("NoFollow")
    val noFollow: Boolean?,
    @SerializedName("NoIndex")
    val noIndex: Boolean?,
    @SerializedName("Sitemap")
    val sitemap: Boolean?,
    @SerializedName("Url")
    val url: String?
) : Parcelable
