/*
 * Screen state: a loading flag, a nullable product list that defaults to empty, an optional
 * message, and a title built from the list.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.superapp.SearchByChannel
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class DashboardCorpRecommendationState(
    val loading: Boolean = false,
    val productList: ImmutableList<SearchByChannel>? = persistentListOf(),
    val friendlyMessage: FriendlyMessage? = null
) : State {

    /**
     * If the list, the first product's promotions or that promotion's name is missing, only the
     * fixed suffix remains, with its leading space.
     */
    val campaignName: String
        get() = (productList?.firstOrNull()?.promotions?.firstOrNull()?.name.orEmpty() + " ürünleri listeleniyor")
}
