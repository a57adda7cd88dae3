/*
 * Holds a campaign's url and link targets; id and type default to empty.
 */
package com.calrivik.android.domain.usecase.superapp

data class CampaignItem(
    val url: String?,
    val redirectUrl: String?,
    val deeplinkUrl: String?,
    val id : String? = "",
    val type: String? = ""
)
