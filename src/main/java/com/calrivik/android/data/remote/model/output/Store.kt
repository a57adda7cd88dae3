/*
 * Holds a store's slots, fee and minimum-total strings, coordinates and address as a Parcelable
 * value.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only isDefault has a default, false; every other field may be null.
 */
@Parcelize
data class Store(
    val storeId: String?,
    val availableSlots:List<SlotList>?,
    val minCartTotalStr:String?,
    val serviceFeeStr:String?,
    val lat: Double?,
    val lng: Double?,
    val isDefault: Boolean = false,
    val address: Address?
) : Parcelable
