package com.calrivik.android.ui.compose.online.home

import kotlin.jvm.internal.Lambda

/**
 * Wraps the deeplink string (null as empty) in a NavigateToDeepLink event and forwards it to onEvent.
 */
class DeeplinkNavigationLambda(
    @JvmField val onEvent: (OnlineHomeEvent) -> Unit,
) : Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(deeplinkUrl: String?) {
        onEvent(OnlineHomeEvent.NavigateToDeepLink(deeplinkUrl.orEmpty()))
    }
}
