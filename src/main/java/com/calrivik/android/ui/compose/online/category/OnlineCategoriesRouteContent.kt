/*
 * Holds the screen's fifteen arguments, thirteen callbacks and two view models. When invoked as a
 * composable, it passes them unchanged, in the same order, to OnlineCategoriesRoute.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.compose.runtime.Composable
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel

/**
 * Unlike the internal classes beside it, this class is public, so it can be constructed and
 * invoked from outside this module.
 */
class OnlineCategoriesRouteContent(
    onBack: () -> Unit,
    onCategoryClick: (Any?, Any?) -> Unit,
    onRetry: () -> Unit,
    onItemClick: (Any?, Any?) -> Unit,
    onSliderClick: (Any?) -> Unit,
    onCampaignClick: (Any?) -> Unit,
    onSearchClick: () -> Unit,
    onBarcodeClick: () -> Unit,
    onSignInClick: () -> Unit,
    onSignInDismiss: (Any?, Any?) -> Unit,
    onFailDismiss: (Any?) -> Unit,
    onProductListClick: (Any?, Any?) -> Unit,
    onDeeplinkClick: (Any?, Any?) -> Unit,
    viewModel: OnlineCategoriesViewModel,
    addToBasketViewModel: AddToBasketViewModel
) {

    /**
     * Every field is set once in init and never reassigned. Each invoke therefore uses the
     * callbacks given at construction, and different callbacks need a new instance.
     */
    private val onBack: () -> Unit
    private val onCategoryClick: (Any?, Any?) -> Unit
    private val onRetry: () -> Unit
    private val onItemClick: (Any?, Any?) -> Unit
    private val onSliderClick: (Any?) -> Unit
    private val onCampaignClick: (Any?) -> Unit
    private val onSearchClick: () -> Unit
    private val onBarcodeClick: () -> Unit
    private val onSignInClick: () -> Unit
    private val onSignInDismiss: (Any?, Any?) -> Unit
    private val onFailDismiss: (Any?) -> Unit
    private val onProductListClick: (Any?, Any?) -> Unit
    private val onDeeplinkClick: (Any?, Any?) -> Unit
    /**
     * Both view models are only held by reference; this class neither creates nor scopes them.
     */
    private val viewModel: OnlineCategoriesViewModel
    private val addToBasketViewModel: AddToBasketViewModel

    /**
     * Copies each constructor parameter into the private field of the same name. The parameters
     * shadow the fields, so the this. prefix is needed.
     */
    init {
        this.onBack = onBack
        this.onCategoryClick = onCategoryClick
        this.onRetry = onRetry
        this.onItemClick = onItemClick
        this.onSliderClick = onSliderClick
        this.onCampaignClick = onCampaignClick
        this.onSearchClick = onSearchClick
        this.onBarcodeClick = onBarcodeClick
        this.onSignInClick = onSignInClick
        this.onSignInDismiss = onSignInDismiss
        this.onFailDismiss = onFailDismiss
        this.onProductListClick = onProductListClick
        this.onDeeplinkClick = onDeeplinkClick
        this.viewModel = viewModel
        this.addToBasketViewModel = addToBasketViewModel
    }

    /**
     * The arguments must follow OnlineCategoriesRoute's parameter order exactly. Five callbacks
     * share the type (Any?, Any?) -> Unit, and several share () -> Unit. A swap would still
     * compile but would wire the wrong handler.
     */
    @Composable
    operator fun invoke() {
        OnlineCategoriesRoute(
            this.onBack,
            this.onCategoryClick,
            this.onRetry,
            this.onItemClick,
            this.onSliderClick,
            this.onCampaignClick,
            this.onSearchClick,
            this.onBarcodeClick,
            this.onSignInClick,
            this.onSignInDismiss,
            this.onFailDismiss,
            this.onProductListClick,
            this.onDeeplinkClick,
            this.viewModel,
            this.addToBasketViewModel
        )
    }
}
