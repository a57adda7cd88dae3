/*
 * Carries an order ID and its nullable return items, whose entries may also be null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadReturnRequestImagesResponse(
    val orderId: String?,
    val returnItems: List<ReturnItem?>?
) : BaseOutput(), Parcelable
