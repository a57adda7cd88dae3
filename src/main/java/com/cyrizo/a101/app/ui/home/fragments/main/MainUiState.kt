/*
 * Holds the immutable screen state that MainViewModel replaces through setState and copy; every
 * field has a default, so MainUiState() is the starting state.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.model.YearSummaryPayload

data class MainUiState(
    val isLoading: Boolean = false,
    val scrollFromTop: Boolean = true,
    val productsScrollEventSend: Boolean = false,
    val punchDialogCount : Int = 0,
    val productListCount: Int = 0,
    val isLogin: Boolean = false,
    val yearSummary: YearSummaryPayload? = null,
    val showYearSummaryBanner: Boolean = false,
    val stepCampaign: CampaignItem? = null,
    val productScrollEventSend: Boolean = false,
    val showDeletingPopup: Boolean? = null,
    val isShowDeletingPopupSeen: Boolean = false
) : UIState
