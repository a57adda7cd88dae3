/*
 * Builds the favorites screen's reusable callbacks from one class: each shared instance in the
 * companion fixes an index, and invoke branches on it. Depending on the index, it does nothing,
 * returns a grid span, extracts a product key, sets a deep-link pattern or returns a changed copy
 * of the view state. The reducers never change their input and only return copies for setState, as
 * observeFavoritesFlow does.
 */
package com.calrivik.android.ui.compose.online.favorites

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavDeepLinkDslBuilder
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

// Shared implementation of the small callbacks and state reducers of the favorites screen, chosen by index.
class FavoritesActionLambda<in P, out R>(private val index: Int) : (P) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P): R {
        return when (index) {
            // Indices 0, 1, 4, 5, 7 and 8 ignore their argument and return Unit, so they serve as
            // no-op handlers.
            0 -> Unit

            1 -> Unit

            // Every item given this span covers three grid columns, whatever the span scope holds.
            2 -> GridItemSpan(3)

            3 -> {
                val item = (p1 as Product)

                // A product with a null id maps to an empty string, so several products without
                // ids share the same key.
                item.id ?: ""
            }

            4 -> Unit

            5 -> Unit

            6 -> {
                (p1 as NavDeepLinkDslBuilder).uriPattern = "exampleapp://online.example/redirect?pageName=FAVORITES"
                Unit
            }

            7 -> Unit

            8 -> Unit

            // Reads the session each time it runs: a non-member session gives isLoggedIn false,
            // and any other session gives true.
            9 -> {
                (p1 as OnlineFavoritesViewState).copy(isLoggedIn = !Session.isNonMemberUser())

            }

            10 -> {
                (p1 as OnlineFavoritesViewState).copy(isLoading = true)

            }

            11 -> {
                (p1 as OnlineFavoritesViewState).copy(isLoading = true)

            }

            12 -> {
                (p1 as OnlineFavoritesViewState).copy(isShowBasketPopup = false)

            }

            // Clears the failure flag and the message together, undoing both fields that
            // SetFailedStateReducer sets.
            13 -> {
                (p1 as OnlineFavoritesViewState).copy(isShowFail = false, friendlyMessage = null)

            }

            14 -> {
                (p1 as OnlineFavoritesViewState).copy(isLoading = false)

            }

            15 -> {
                (p1 as OnlineFavoritesViewState).copy(isLoading = false)

            }

            else -> {
                (p1 as OnlineFavoritesViewState).copy(isLoading = true)

            }

        } as R
    }

    /**
     * The only field is the index, so each shared instance can be passed to many composables and
     * calls.
     */
    companion object {
        val favoritesEventHandler = FavoritesActionLambda<OnlineFavoritesEvent, Unit>(0)
        val addToBasketEventHandler = FavoritesActionLambda<AddToBasketEvent, Unit>(1)
        val fullWidthGridSpan = FavoritesActionLambda<LazyGridItemSpanScope, GridItemSpan>(2)
        val productIdSelector = FavoritesActionLambda<Product, String>(3)
        val stringHandler = FavoritesActionLambda<String, Unit>(4)
        val keyHandler = FavoritesActionLambda<String, Unit>(5)
        val favoritesDeepLinkBuilder = FavoritesActionLambda<NavDeepLinkDslBuilder, Unit>(6)
        val favoritesEventDismiss = FavoritesActionLambda<OnlineFavoritesEvent, Unit>(7)
        val addToBasketEventDismiss = FavoritesActionLambda<AddToBasketEvent, Unit>(8)
        val memberStateUpdate = FavoritesActionLambda<OnlineFavoritesViewState, OnlineFavoritesViewState>(9)
        val loadingStart = FavoritesActionLambda<OnlineFavoritesViewState, OnlineFavoritesViewState>(10)
        val loadingShown = FavoritesActionLambda<OnlineFavoritesViewState, OnlineFavoritesViewState>(11)
        val basketPopupHidden = FavoritesActionLambda<OnlineFavoritesViewState, OnlineFavoritesViewState>(12)
        val failureCleared = FavoritesActionLambda<OnlineFavoritesViewState, OnlineFavoritesViewState>(13)
        val errorStateSet = FavoritesActionLambda<OnlineFavoritesViewState, OnlineFavoritesViewState>(14)
        val successStateSet = FavoritesActionLambda<OnlineFavoritesViewState, OnlineFavoritesViewState>(15)
        val loadingStateSet = FavoritesActionLambda<OnlineFavoritesViewState, OnlineFavoritesViewState>(16)
    }
}
