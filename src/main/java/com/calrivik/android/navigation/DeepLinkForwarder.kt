package com.calrivik.android.navigation

/**
 * Hands a deep link of the online graph to the host's deep link callback. The empty target asks
 * the host to navigate to the resolved link itself.
 */
class DeepLinkForwarder(
    private val navDeepLink: (Any?, Any?) -> Unit,
) : (String) -> Unit {
    override fun invoke(deepLink: String) {
        navDeepLink(deepLink, "")
    }
}
