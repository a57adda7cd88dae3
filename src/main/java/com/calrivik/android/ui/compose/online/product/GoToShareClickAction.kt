/*
 * Maps a share tap to the GoToShare effect on every call.
 */
package com.calrivik.android.ui.compose.online.product

object GoToShareClickAction : () -> OnlineProductDetailEffect {
    override fun invoke(): OnlineProductDetailEffect =
        OnlineProductDetailEffect.GoToShare
}
