/*
 * Response model holding one nullable sales item, made Parcelable so it can pass between Android
 * components.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.calrivik.android.data.remote.model.output.BaseOutput

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetKurbanSalesInfoResponse(
    val kurbanSalesItem: KurbanSalesItem?
) : BaseOutput(), Parcelable
