/*
 * Parcelable add-to-cart request pairing a nullable uid with a non-null Event.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddToCartReq(
    val uid: String?,
    val event: Event,
) : Parcelable
