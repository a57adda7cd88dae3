/*
 * Models one image received from remote data; every field is optional and defaults to null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class ImageAdvantageousPrices(
    val id: String? = null,
    val imageType: String? = null,
    val imageSubType: String? = null,
    val isExternal: Boolean? = null,
    val tags: List<String>? = null,
    val url: String? = null
) : Parcelable
