/*
 * Top of a campaign tree: a component holds containers, and each container holds campaigns.
 */
package com.calrivik.android.data.remote.model.output.superapp

class CampaignComponent(
    id: String,
    type: String,
    val items: List<CampaignContainer> = listOf(),
) : GenericAny(id, type)
