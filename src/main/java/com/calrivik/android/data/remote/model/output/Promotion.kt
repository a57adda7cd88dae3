/*
 * Holds one promotion's text, dates, links and banners; every property defaults to null or false,
 * so an instance can be built from partial data.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class Promotion(

    val name: String? = null,

    val description: String? = null,

    val criteria: String? = null,

    val id: String? = null,

    val deeplink: String? = null,

    val startDate: String? = null,

    val endDate: String? = null,

    val expirationDate: String? = null,

    val header: String? = null,

    val mobileBanners: List<String>? = null,

    val listImageUrl: String? = null,

    val isManualAdded: Boolean = false,

    val campaignDescription: String? = null,

    val redirectUrl: String? = null
) : Parcelable
