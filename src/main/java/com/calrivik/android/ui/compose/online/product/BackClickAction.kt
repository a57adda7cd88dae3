/*
 * Maps a back tap to the Back effect on every call.
 */
package com.calrivik.android.ui.compose.online.product

internal object BackClickAction : () -> OnlineProductDetailEffect {
    override fun invoke(): OnlineProductDetailEffect {
        return OnlineProductDetailEffect.Back
    }
}
