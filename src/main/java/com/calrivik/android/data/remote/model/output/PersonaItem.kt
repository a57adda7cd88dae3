/*
 * Parcelable line item whose four fields are all nullable and default to null when omitted.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonaItem(
    val id: String? = null,
    val quantity: Int? = null,
    val amount : Int? = null,
    val price: Double? = null
):Parcelable
