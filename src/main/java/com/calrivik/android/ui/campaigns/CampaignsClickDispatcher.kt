/*
 * Routes a clicked list item to the fragment according to the kind fixed at construction. Kind 0
 * treats the item as a Slider, and every other kind treats it as a Promotion.
 */
package com.calrivik.android.ui.campaigns

import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.remote.model.output.Slider

class CampaignsClickDispatcher(
    private val fragment: CampaignsFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            // The item must match the kind, because the unchecked casts throw ClassCastException
            // otherwise.
            0 -> {
                fragment.onSliderClicked(item as Slider)
            }

            else -> {
                fragment.onCampaignClicked(item as Promotion)
            }
        }
    }
}
