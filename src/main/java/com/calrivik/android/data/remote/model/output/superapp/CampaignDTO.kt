/*
 * Leaf campaign entry with an optional image and links, each null when not supplied.
 */
package com.calrivik.android.data.remote.model.output.superapp

class CampaignDTO(
    id: String,
    type: String,
    val imageUrl: String? = null,
    val redirectUrl: String? = null,
    val deeplinkUrl: String? = null
) : GenericAny(id, type)
