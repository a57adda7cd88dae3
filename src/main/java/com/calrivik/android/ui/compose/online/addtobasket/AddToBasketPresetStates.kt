package com.calrivik.android.ui.compose.online.addtobasket

import kotlinx.collections.immutable.persistentListOf

/**
 * The fixed state steps of the add-to-basket flow, handed to setState by its collectors.
 */
object AddToBasketPresetStates {
    /** A basket update is on its way: the counter shows its loading. */
    @get:JvmName("getCounterLoadingState")
    val LoadingState: AddToBasketViewState.() -> AddToBasketViewState = { copy(isCounterLoading = true) }

    /** The product detail request has finished. */
    val loadingState: AddToBasketViewState.() -> AddToBasketViewState = { copy(isLoading = false) }

    val errorState: AddToBasketViewState.() -> AddToBasketViewState =
        { copy(isLoading = false, isCounterLoading = false, isAddToBasketProcessLoading = false) }

    /** The variant sheet opens for a product whose variant is still to be chosen. */
    val variantProductsState: AddToBasketViewState.() -> AddToBasketViewState =
        { copy(isShowAddToBasketBottomSheet = true) }

    val productRecommendationsState: AddToBasketViewState.() -> AddToBasketViewState = { copy(isLoading = false) }

    /** The cart has no products, so nothing is counted for any variant. */
    val basketEmpty: AddToBasketViewState.() -> AddToBasketViewState =
        { copy(isCounterLoading = false, quantityMap = emptyMap()) }

    val FavoriteErrorState: AddToBasketViewState.() -> AddToBasketViewState = { copy(isLoading = false) }
    val FavoriteSuccessState: AddToBasketViewState.() -> AddToBasketViewState = { copy(isLoading = false) }
    val IdleState: AddToBasketViewState.() -> AddToBasketViewState = { copy(isShowFail = false) }

    val reset: AddToBasketViewState.() -> AddToBasketViewState =
        { copy(isLoading = false, isAddToBasketProcessLoading = false, isShowFail = false) }

    val personaRecommendationFailState: AddToBasketViewState.() -> AddToBasketViewState =
        { copy(similarProductsTitle = null, similarProducts = persistentListOf()) }
    val personaRecommendationsAltFailState: AddToBasketViewState.() -> AddToBasketViewState =
        { copy(boughtTogetherProductsTitle = null, boughtTogetherProducts = persistentListOf()) }

    /** The recommendation request has finished. */
    val personaRecommendationsDoneState: AddToBasketViewState.() -> AddToBasketViewState =
        { copy(isAddToBasketProcessLoading = false) }
}
