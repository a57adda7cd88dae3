/*
 * Carries the nullable ID of an upserted address as a parcelable BaseOutput.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpsertAddressOutput(
    val addressId: String?
) : BaseOutput(), Parcelable
