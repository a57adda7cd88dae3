/*
 * Builds a GoToNote effect from a NoteClicked event. Invoking it with any other event throws
 * ClassCastException.
 */
package com.calrivik.android.ui.campaigndetail

private class NoteClickEffect(val event: CampaignDetailEvent) : () -> Any {
    override fun invoke(): Any {
        return CampaignDetailEffect.GoToNote((event as CampaignDetailEvent.NoteClicked).productId, event.isAssorted)}
}
