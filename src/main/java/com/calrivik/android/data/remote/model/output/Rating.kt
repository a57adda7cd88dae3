/*
 * Parcelable wrapper around one integer rate, which may be null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rating(

    val rate: Int?

) : Parcelable
