/*
 * Middle level of the campaign tree; its list is empty when not supplied.
 */
package com.calrivik.android.data.remote.model.output.superapp

class CampaignContainer(
    id: String,
    type: String,
    val items: List<CampaignDTO> = listOf(),
) : GenericAny(id, type)
