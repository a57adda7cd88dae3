/*
 * Parcelable address whose city, district, neighborhood and country are each nullable strings.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val city: String?,
    val district: String?,
    val neighborhood: String?,
    val country: String?,
) : Parcelable
