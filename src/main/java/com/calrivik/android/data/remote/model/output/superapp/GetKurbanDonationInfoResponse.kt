/*
 * Response wrapping a nullable KurbanDonationItem; it extends BaseOutput and is made Parcelable
 * through @Parcelize.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.calrivik.android.data.remote.model.output.BaseOutput

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetKurbanDonationInfoResponse(
    val kurbanDonationItem: KurbanDonationItem?
) : BaseOutput(), Parcelable
