/*
 * Carries one promotion's URL, ids, optional label styling, icon URL and banner flag.
 */
package com.calrivik.android.domain.usecase.superapp

data class PromotionItem(
    val url: String, val id: String, val itemId: String,
    val displayName: String?, val textColor: String?, val isBannersExist: Boolean,
    val iconUrl: String?
)
