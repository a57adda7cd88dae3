/*
 * Groups a list of CampaignItem entries into a single container value.
 */
package com.calrivik.android.domain.usecase.superapp

data class CampaignContainerItem(val items: List<CampaignItem>)
