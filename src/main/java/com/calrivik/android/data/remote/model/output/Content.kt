/*
 * Parcelable content item whose id, title and description are required, but whose image may be
 * null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val id: String,
    val title: String,
    val description: String,
    val image: String?
) : Parcelable
