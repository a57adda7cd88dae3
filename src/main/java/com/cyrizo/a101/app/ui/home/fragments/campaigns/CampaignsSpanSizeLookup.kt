/*
 * Gives each grid position its column width from the view model's campaign list, with two columns
 * spanned for big-image items and one for the rest.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import androidx.recyclerview.widget.GridLayoutManager

class CampaignsSpanSizeLookup(private val fragment: A101PlusCampaignsFragment) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {


        // A missing list makes item null and gives 1, while a position past the end, such as 5 in
        // a three-item list, throws and falls back to full width 2.
        return try {
            val item = fragment.campaignsViewModel.currentState.allCampaigns?.allCampaigns?.get(
                position
            )
            if (item?.useBigImage == true) {
                2
            } else {
                1
            }
        } catch (e: Exception) {
            2
        }
    }
}
