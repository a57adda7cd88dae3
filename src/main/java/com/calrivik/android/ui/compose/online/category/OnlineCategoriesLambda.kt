/*
 * Holds shared top-level lambdas for the online categories screen. These include no-op event
 * handlers such as those the preview uses, the deep link pattern for the category list route,
 * placeholder content for lazy lists, a 90 ms fade transition, and state reducers passed to
 * OnlineCategoriesViewModel.setState. As top-level vals that capture nothing, each exists once and
 * keeps a stable identity across recompositions.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavDeepLinkDslBuilder

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

import kotlinx.collections.immutable.persistentListOf

/**
 * OnlineCategories ekranında paylaşılan tekil lambda'lar.
 */

/** Boş event delegate'i */
val onCategoriesEvent: (OnlineCategoriesEvent) -> Unit = { }

/** Bottom sheet event delegate'i */
val onAddToBasketEvent: (AddToBasketEvent) -> Unit = { }

/** Deep link builder */
val deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern =
        "a101://redirect?pageName=PRODUCT_CATEGORY_LIST&id={category_id_arg}&subCategoryId={sub_category_id_arg}"
}

/** LazyListScope extensions */
val lazyColumnContentForCategories: LazyListScope.() -> Unit = {
    items(5) {
        // Emits five placeholder rows, and each row passes its own item scope to the placeholder.
        PlaceholderItemComposable(this)
    }
}

/**
 * The footer variant shows a chips placeholder, then one sub-category placeholder with argument 0,
 * then the same five rows, for seven items in all.
 */
val lazyColumnFooterForCategories: LazyListScope.() -> Unit = {
    item {
        LoadingChipsPlaceholder()
    }
    item {
        SubCategoryPlaceholderItem(0)
    }
    items(5) {
        PlaceholderItemComposable(this)
    }
}

/** AnimatedContent transition */
val categoriesContentTransition: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    fadeIn(animationSpec = tween(durationMillis = 90)) with fadeOut(animationSpec = tween(durationMillis = 90))
}

/** Search text change handler (boş) */
val onSearchTextChangedHandler: (TextFieldValue) -> Unit = { _ -> }

// --- Reducer lambdaları - ViewModel::setState argümanları olarak kullanılır ---
val clearCategoriesState: OnlineCategoriesViewState.() -> OnlineCategoriesViewState = { copy(personaRecommendationList = persistentListOf(), personaComponentTitle = null) }
/**
 * Each reducer returns a copy with only the named fields changed, so applying one leaves the rest
 * of the state as it was.
 */
val showLoadingState: OnlineCategoriesViewState.() -> OnlineCategoriesViewState = { copy(loading = true) }
val hideLoadingState: OnlineCategoriesViewState.() -> OnlineCategoriesViewState = { copy(loading = false) }
/**
 * Like hideLoadingState, clearErrorState, setErrorState and setSuccessState only set loading to
 * false.
 */
val clearErrorState: OnlineCategoriesViewState.() -> OnlineCategoriesViewState = { copy(loading = false) }
val clearSelectionState: OnlineCategoriesViewState.() -> OnlineCategoriesViewState = { copy(showSignInDialog = false) }
val clearDetailsState: OnlineCategoriesViewState.() -> OnlineCategoriesViewState = { copy(showSignInDialog = false) }
/**
 * Clears the fail flag and the message that FavoriteFailStateLambda sets.
 */
val resetCategoriesState: OnlineCategoriesViewState.() -> OnlineCategoriesViewState = { copy(isShowFail = false, friendlyMessage = null) }
/**
 * Sets showSignInDialog to true. clearSelectionState and clearDetailsState set it back to false.
 */
val setAddToBasketActiveState: OnlineCategoriesViewState.() -> OnlineCategoriesViewState = { copy(showSignInDialog = true) }
val setErrorState: OnlineCategoriesViewState.() -> OnlineCategoriesViewState = { copy(loading = false) }
val setSuccessState: OnlineCategoriesViewState.() -> OnlineCategoriesViewState = { copy(loading = false) }
// Default state reducer
val setDefaultState: OnlineCategoriesViewState.() -> OnlineCategoriesViewState = { copy(loading = true) }
