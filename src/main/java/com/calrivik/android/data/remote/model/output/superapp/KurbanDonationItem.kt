/*
 * Models one donation entry, pairing a SKU and quantity with donation details; every field may be
 * null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.calrivik.android.data.remote.model.output.BaseOutput

import kotlinx.parcelize.Parcelize

@Parcelize
data class KurbanDonationItem(
    val sku: String?,
    val qty: Int?,
    val kurbanDonationInfo: KurbanDonationInfo?,
) : BaseOutput(), Parcelable
