/*
 * Immutable snapshot of the online categories screen that the view model replaces through reducers
 * passed to setState.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * favList holds product ids; whether an id is present decides between added and removed favourite
 * events. personaRecommendationList is nullable but starts as an empty list, not null.
 */
data class OnlineCategoriesViewState(
    val loading: Boolean = false,
    val categories: List<CategoryGetTree> = emptyList(),
    val selectedCategory: CategoryGetTree? = null,
    val personaRecommendationList: ImmutableList<Product>? = persistentListOf(),
    val personaComponentTitle: String? = null,
    val personaRecommendationCode: String? = null,
    val favList: ImmutableList<String> = persistentListOf(),
    val showSignInDialog: Boolean = false,
    val isShowFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null
) : State
