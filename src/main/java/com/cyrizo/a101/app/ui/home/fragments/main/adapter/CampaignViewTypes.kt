/*
 * Lists the row types CampaignListAdapter can create.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.adapter

enum class CampaignViewTypes {
    VIEW_TYPE_GENERAL_CAMPAIGN
}
