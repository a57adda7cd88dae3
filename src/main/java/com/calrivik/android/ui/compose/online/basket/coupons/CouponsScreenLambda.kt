/*
 * Gathers shared values for the coupons screen: a no-op event handler, the screen's deep-link
 * pattern, and updaters. Each updater takes a view state and returns a copy for setState. An
 * updater changes only the fields named in its copy call, so it can be applied to whatever the
 * current state is.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import androidx.navigation.NavDeepLinkDslBuilder
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.util.Session
import kotlinx.collections.immutable.persistentListOf

sealed class CouponsScreenLambda {

    companion object {
        val noOpEventHandler = { _: OnlineCouponsScreenEvent -> }

        /**
         * The block sets only uriPattern on the builder.
         */
        val deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit = {
            uriPattern = "exampleshop://online.example/redirect?pageName=COUPONS"
        }

        // Only the signed-in flag changes; loading and coupons keep their values.
        val sessionStateUpdater = { state: OnlineCouponsScreenViewState ->
            state.copy(
                isLoggedIn = Session.userId.isNotNull() && !Session.isNonMemberUser()
            )
        }

        /**
         * Turns loading on without touching couponList, so any coupons already in the state stay
         * there while loading.
         */
        val loadingStateUpdater = { state: OnlineCouponsScreenViewState ->
            state.copy(
                isLoading = true
            )
        }

        /**
         * Sets the signed-in flag and the coupons to null, which differs from the empty list used
         * on error, and leaves isLoading as it was.
         */
        val resetStateUpdater = { state: OnlineCouponsScreenViewState ->
            state.copy(
                isLoggedIn = null,
                couponList = null
            )
        }

        /**
         * An error ends loading with an empty persistent list rather than null.
         */
        val errorStateUpdater = { state: OnlineCouponsScreenViewState ->
            state.copy(
                isLoading = false,
                couponList = persistentListOf()
            )
        }

        /**
         * Fail produces exactly the same state as Error.
         */
        val failStateUpdater = { state: OnlineCouponsScreenViewState ->
            state.copy(
                isLoading = false,
                couponList = persistentListOf()
            )
        }
    }
}
