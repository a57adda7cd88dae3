/*
 * Supplies the effect that navigates to the sign-in screen.
 */
package com.calrivik.android.ui.compose.online.favorites

import com.calrivik.android.ui.base.Effect

private object NavigateToSignInEffectProvider : () -> Effect {
    override fun invoke(): Effect = OnlineFavoritesEffect.NavigateToSignIn
}
