/*
 * Holds address parts from a reverse geocode; each field defaults to null, so any may be omitted.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReverseGeoCodeOutput(
    val streetNumber: String? = null,
    val street: String? = null,
    val neighborhood: String? = null,
    val district: String? = null,
    val city: String? = null,
    val formattedAddress: String? = null,
) : BaseOutput(), Parcelable
