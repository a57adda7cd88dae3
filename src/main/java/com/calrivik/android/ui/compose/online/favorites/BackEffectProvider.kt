/*
 * Supplies the Back navigation effect as a zero-argument function object.
 */
package com.calrivik.android.ui.compose.online.favorites

import com.calrivik.android.ui.base.Effect

private object BackEffectProvider : () -> Effect {
    override fun invoke(): Effect = OnlineFavoritesEffect.Back
}
