/*
 * Holds everything the online landing screen renders as one immutable value, which the view model
 * replaces through copy. Defaults describe a screen still loading page 1 with empty lists and no
 * dialogs, and items is nullable unlike the other lists.
 */
package com.calrivik.android.ui.compose.online.landing

import androidx.compose.runtime.Stable
import com.calrivik.android.data.remote.model.output.FAQContent
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Stable
data class OnlineLandingViewState(
    val isLoading: Boolean = true,
    val items: ImmutableList<LandingItem>? = persistentListOf(),
    val seoDescription: String? = null,
    val favList: ImmutableList<String> = persistentListOf(),
    val isShowFail: Boolean = false,
    val showSignInDialog: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val faqList: ImmutableList<FAQContent> = persistentListOf(),
    val hasMore: Boolean = false,
    val page: Int = 1,
    val personaTabbedRecommendationProducts: LandingItem? = null,
    val recommendationProductList: ImmutableList<LandingPersonaRecommendationModel> = persistentListOf(),
) : State
