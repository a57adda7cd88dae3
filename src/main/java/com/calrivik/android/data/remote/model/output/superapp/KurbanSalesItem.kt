/*
 * Models one sales entry, pairing a SKU and quantity with sales details; @Parcelize generates its
 * Parcelable code.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.calrivik.android.data.remote.model.output.BaseOutput

import kotlinx.parcelize.Parcelize

@Parcelize
data class KurbanSalesItem(
    val sku: String?,
    val qty: Int?,
    val kurbanSalesInfo: KurbanSalesInfo?,
) : BaseOutput(), Parcelable
