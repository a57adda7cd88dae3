/*
 * Wraps the single image URL of a campaign badge.
 */
package com.calrivik.android.ui.compose.online.product

data class CampaignBadge(
    val url: String,
)
