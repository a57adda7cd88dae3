/*
 * Click callback that passes its campaign to the listener's detail handler. Every kind value leads
 * to the same call, and a null listener makes the click do nothing.
 */
package com.cyrizo.a101.app.ui.common.components.campaign

import android.view.View
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener

class CampaignDetailClickHandler(
    private val listener: CampaignJoinListener?,
    private val campaign: CampaignItem,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        when (kind) {
            0 -> listener?.onCampaignDetailClick(campaign)
            else -> listener?.onCampaignDetailClick(campaign)
        }
    }
}
