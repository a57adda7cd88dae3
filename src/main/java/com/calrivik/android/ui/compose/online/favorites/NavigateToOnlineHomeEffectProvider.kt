/*
 * Supplies the effect that navigates to the online home screen.
 */
package com.calrivik.android.ui.compose.online.favorites

import com.calrivik.android.ui.base.Effect

private object NavigateToOnlineHomeEffectProvider : () -> Effect {
    override fun invoke(): Effect = OnlineFavoritesEffect.NavigateToOnlineHome
}
