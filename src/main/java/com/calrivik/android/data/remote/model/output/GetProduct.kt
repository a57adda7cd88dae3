/*
 * Pairs a nullable GetProductPrice with a nullable quantity, parcelable via @Parcelize.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProduct(val price: GetProductPrice?,
                      val quantity: Int?): Parcelable
