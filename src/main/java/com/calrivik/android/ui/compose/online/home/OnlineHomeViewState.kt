/*
 * Describes the online home screen's UI state as one immutable value: loading and error flags, the
 * home page components, basket quantity and price, favourites, dialog and bottom-sheet visibility,
 * and persona recommendation data. Every field has a default, so the no-argument constructor gives
 * the initial empty state.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.runtime.Stable

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.RemovedItem
import com.calrivik.android.data.remote.model.output.superapp.ItemGetHomePage
import com.calrivik.android.ui.base.State

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Stable
data class OnlineHomeViewState(
    val loading: Boolean = false,
    val componentList: ImmutableList<ItemGetHomePage> = persistentListOf(),
    val viewedStories: Map<String, List<String>> = emptyMap(),
    val qty: Int? = null,
    val price: String? = null,
    val removedItems: List<RemovedItem>? = null,
    val showSelectionDialog:Boolean=false,
    val favList: ImmutableList<String> = persistentListOf(),
    val likedClicked: Boolean = false,
    val showBasketPopup: Boolean = false,
    val isShowAddToBasketBottomSheet: Boolean = false,
    val showFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val attributeUrl: String? = null,
    val quantityMap: Map<String, Int> = emptyMap(),
    val personaRecommendationList: ImmutableList<Map<String?, ImmutableList<Product>>> = persistentListOf(),
    val personaRecommendationsTitle: ImmutableList<Map<String?, String>> = persistentListOf(),
    val personaBackgroundImage: ImmutableList<Map<String?, String>> = persistentListOf()
) : State
