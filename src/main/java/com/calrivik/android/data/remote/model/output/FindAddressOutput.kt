/*
 * Extends BaseOutput with a found address, districts and city names, each null when missing.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FindAddressOutput(
    val foundAddress: FoundAddress?,
    val districts: List<District>?,
    val cities: List<String>?
) : BaseOutput(), Parcelable
