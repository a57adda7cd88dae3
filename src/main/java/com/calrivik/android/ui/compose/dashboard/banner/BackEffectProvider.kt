/*
 * Returns BannerScreenEffect.Back on every call as a function object.
 */
package com.calrivik.android.ui.compose.dashboard.banner

object BackEffectProvider : () -> BannerScreenEffect {
    override fun invoke(): BannerScreenEffect = BannerScreenEffect.Back
}
