package com.calrivik.android.ui.compose.online.product

internal class NavigateToOtvInformationAction
/**
 * @param informationUrl Value passed on to the OTV information navigation effect.
 *
 */
(private val informationUrl: String) : () -> OnlineProductDetailEffect {
    // Builds a new effect on each call, passing the stored URL through unchanged.
    override fun invoke(): OnlineProductDetailEffect {
        return OnlineProductDetailEffect.NavigateToOtvInformation(informationUrl)
    }
}
