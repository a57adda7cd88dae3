/*
 * Moves the favorites view model to its member state when the client reports signed in.
 */
package com.calrivik.android.ui.compose.online.favorites

import com.selradex.rio.model.RioClientAuthStatus

class AuthStatusObserver(
    val viewModel: OnlineFavoritesViewModel,
) {
    suspend operator fun invoke(
        authStatus: RioClientAuthStatus,
    ) {
        // Other statuses change nothing.
        if (authStatus == RioClientAuthStatus.SIGNED_IN) {
            viewModel.setState(FavoritesActionLambda.memberStateUpdate)
        }
    }
}
