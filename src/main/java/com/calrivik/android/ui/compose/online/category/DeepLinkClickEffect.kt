/*
 * Turns a deep-link click event into a navigation effect carrying its URL.
 */
package com.calrivik.android.ui.compose.online.category

class DeepLinkClickEffect(
    private val event: OnlineCategoriesEvent
) : () -> OnlineCategoriesEffect {
    override fun invoke(): OnlineCategoriesEffect = OnlineCategoriesEffect.NavigateToDeepLink(
        (event as OnlineCategoriesEvent.OnDeeplinkClick).deepLinkUrl
    )
}
