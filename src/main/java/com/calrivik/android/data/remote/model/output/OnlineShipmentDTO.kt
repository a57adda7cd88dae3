/*
 * Holds one shipment's items as a Parcelable; the items list may be null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineShipmentDTO(
    val items : List<OnlineShipmentItem>?
) : Parcelable
