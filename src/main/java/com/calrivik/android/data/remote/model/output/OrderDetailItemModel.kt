/*
 * Groups cart items with display texts, colors and warnings; every field defaults to null, so a
 * no-argument instance exists.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailItemModel (
    val color: String? = null,
    val items: List<CartItem>? = null,
    val qtyColor: String? = null,
    val qtyText: String? = null,
    val text: String? = null,
    val warning: List<Warning>? = null
) : Parcelable
