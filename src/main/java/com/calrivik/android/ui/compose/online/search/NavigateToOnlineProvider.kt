/*
 * A stateless provider that returns the same NavigateToOnline effect each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.search

private object NavigateToOnlineProvider : () -> OnlineSearchEffect {
    override fun invoke(): OnlineSearchEffect {
        return OnlineSearchEffect.NavigateToOnline
    }
}
