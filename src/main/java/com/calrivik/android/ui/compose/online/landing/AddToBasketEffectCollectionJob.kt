/*
 * Runs the add-to-basket effect stream through an AddToBasketEffectCollector built from the five
 * callbacks given to the constructor.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel

class AddToBasketEffectCollectionJob(
    private val viewModel: AddToBasketViewModel,
    private val onDismiss: () -> Unit,
    private val onNavigateProduct: (String, String) -> Unit,
    private val onNavigateDeepLink: (String) -> Unit,
    private val onSignIn: (String, String) -> Unit,
    private val onSearch: (String, String) -> Unit,
) {
    /**
     * Suspends for as long as the effect stream keeps emitting, so call it from a coroutine whose
     * lifetime matches the screen.
     */
    suspend fun collectEffects() {
        viewModel.effect.collect(
            AddToBasketEffectCollector(
                onDismiss,
                onNavigateProduct,
                onNavigateDeepLink,
                onSignIn,
                onSearch,
            )
        )
    }
}
