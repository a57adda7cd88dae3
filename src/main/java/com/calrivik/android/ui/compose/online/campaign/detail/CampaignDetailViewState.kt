/*
 * Screen state: a loading flag, the shown promotion or null, and whether Back or Share fired.
 */
package com.calrivik.android.ui.compose.online.campaign.detail

import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.ui.base.State

data class CampaignDetailViewState(
    val loading: Boolean = false,
    val promotion: Promotion? = null,
    val isLeaving: Boolean = false,
) : State
