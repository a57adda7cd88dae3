/*
 * Parcelable holder of a nullable name list, a required selected name and an
 * AddressDetailFragment.CDNType value.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import com.calrivik.android.ui.addressdetail.AddressDetailFragment

import kotlinx.parcelize.Parcelize

@Parcelize
class CityDistrictNeighborhodModel(
    val list: List<String>?,
    val selectedName: String,
    val type: AddressDetailFragment.CDNType,
) : Parcelable
