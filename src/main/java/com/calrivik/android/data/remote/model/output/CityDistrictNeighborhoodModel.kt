/*
 * Parcelable value that groups an optional list of names, the selected name and an
 * AddressDetailFragment.CDNType, so they can be passed together.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.calrivik.android.ui.addressdetail.AddressDetailFragment
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityDistrictNeighborhoodModel(
    val list: List<String>?,
    val selectedName: String,
    val type: AddressDetailFragment.CDNType
) : Parcelable
