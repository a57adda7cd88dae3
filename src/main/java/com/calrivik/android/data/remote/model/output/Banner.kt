/*
 * Holds one banner's title, subtitle, link, image address and start and end dates, all as nullable
 * strings.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Dates stay as raw strings, and the generated Parcel code lets a banner pass between Android
 * components.
 */
@Parcelize
data class Banner(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val link: String?,
    val imageUrl: String?,
    val startDate: String?,
    val endDate: String?

    ): Parcelable
