/*
 * Groups nullable price totals for product, insurance, bag and service fee into one Parcelable
 * value.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemTypeTotal(
    val product: ItemTypeTotalPrice?,
    val insurance: ItemTypeTotalPrice?,
    val bag: ItemTypeTotalPrice?,
    val serviceFee: ItemTypeTotalPrice?
) : Parcelable
