/*
 * Holds a campaign with its products, banners and SEO texts; every field is nullable and defaults
 * to null, so callers can omit any of them.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each property type,
 * including Product, must be one Parcelize can write.
 */
@Parcelize
data class CampaignProductsOutput(

    val criteria: String? = null,

    val description: String? = null,

    val id: String? = null,

    val mobileBanners: List<String>? = null,

    val name: String? = null,

    val products: List<Product>? = null,

    val redirectUrl: String? = null,

    val seoDescription: String? = null,

    val seoTitle: String? = null,

    val webBanners: List<String>? = null,

    val startDate: String? = null,

    val endDate: String? = null,

    val sortingOrder: Int? = null

) : BaseOutput(), Parcelable
