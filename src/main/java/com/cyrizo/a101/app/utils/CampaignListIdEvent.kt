/*
 * Wraps a campaign id as a String, so data-class equality lets contains() find an id that was
 * already stored.
 */
package com.cyrizo.a101.app.utils

data class CampaignListIdEvent(
    val id: String
)
