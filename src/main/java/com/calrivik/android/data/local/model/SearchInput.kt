/*
 * Carries a numeric type, an id and a value as a Parcelable generated by @Parcelize.
 */
package com.calrivik.android.data.local.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchInput(
    val type: Int,
    val id: String,
    val value: String
) : Parcelable
