/*
 * Promotion entry that passes id and type to GenericAny; it holds display data, banner items and
 * URLs, and only textColor and deeplinkUrl may be null.
 */
package com.calrivik.android.data.remote.model.output.superapp

class PromotionContainer(
    id: String,
    type: String,
    val displayName: String,
    val imageUrl: String,
    val textColor: String?,
    val items: List<BannerItem>,
    val redirectUrl: String,
    val deeplinkUrl: String?,
    val iconUrl: String,
    val title: String
) : GenericAny(id, type)
