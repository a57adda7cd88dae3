/*
 * Holds the data for one promotion banner: a required url plus optional ids, type, display text,
 * image, link targets and a list of BannerItem entries.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.output.superapp.BannerItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Only url must be passed; the other fields default to null, except chipName, which defaults to an
 * empty string.
 */
data class PromotionItemBanner(
    val url: String,
    val id: String? = null,
    val itemId: String? = null,
    val type: String? = null,
    val displayName: String? = null,
    val imageUrl: String? = null,
    val items: ImmutableList<BannerItem>? = null,
    val redirectUrl: String? = null,
    val deeplinkUrl: String? = null,
    val title: String? = null,
    val chipName: String? = ""
)
