/*
 * Parcelable holder pairing an optional title with an optional product list.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonaSlotTabbed(
    val title: String?,
    val recommends: List<Product>?,
) : Parcelable
