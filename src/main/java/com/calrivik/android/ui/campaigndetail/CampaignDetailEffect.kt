/*
 * Defines the closed set of one-off results the campaign detail screen can emit, so a when over
 * this type can cover every case.
 */
package com.calrivik.android.ui.campaigndetail

import com.calrivik.android.ui.base.Effect

// Navigations/side-effects of the campaign detail screen.

sealed class CampaignDetailEffect : Effect {
    data class GoToProductDetail(val id: String) : CampaignDetailEffect()
    /**
     * shouldBack defaults to false, so showing an error alone does not ask the screen to leave.
     */
    data class ShowError(val throwable: Throwable?, val shouldBack: Boolean = false) : CampaignDetailEffect()
    /**
     * A plain class, unlike its data-class siblings, so instances compare by identity.
     */
    class GoToCampaignProducts(val query: String?, val field: String?, val title: String?) : CampaignDetailEffect()
    data object GoToMap : CampaignDetailEffect()
    data object GoToSignIn : CampaignDetailEffect()
    data class ShowFail(val title: String?, val message: String?) : CampaignDetailEffect()
    class Share(val url: String) : CampaignDetailEffect()
    /**
     * isAssorted travels with the id so the note screen receives both values.
     */
    data class GoToNote(val id: String, val isAssorted: Boolean) : CampaignDetailEffect()
    data object Back : CampaignDetailEffect()
}
