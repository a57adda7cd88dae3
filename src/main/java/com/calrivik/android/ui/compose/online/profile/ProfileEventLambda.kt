/*
 * Provides the shared no-op event handler used by previews and the deep-link URI pattern for the
 * profile page.
 */
package com.calrivik.android.ui.compose.online.profile

import androidx.navigation.NavDeepLinkDslBuilder

/** Event handler lambda reference. */
internal object ProfileEventLambda : (OnlineProfileEvent) -> Unit {
    /**
     * Discards every event, so interactions in the preview do nothing.
     */
    override fun invoke(event: OnlineProfileEvent) { }
}

/** Deep link builder lambda reference. */
internal object ProfileDeepLinkLambda : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "a101://online/redirect?pageName=PROFILE"
    }
}
