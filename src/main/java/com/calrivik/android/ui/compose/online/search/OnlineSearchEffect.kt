/*
 * A sealed set of one-shot effects the search screen can emit, so any `when` over them must handle
 * every case. Only two carry data: a redirect URL, and a detail target id.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.ui.base.Effect

sealed interface OnlineSearchEffect : Effect {
    data object Back : OnlineSearchEffect
    data object GoToShare : OnlineSearchEffect
    data object NavigateToSignIn : OnlineSearchEffect
    data object NavigateToOnline : OnlineSearchEffect
    data class RedirectWithDeeplink(val redirectUrl: String) : OnlineSearchEffect
    data object NavigateTonBarcode : OnlineSearchEffect
    /**
     * query and recommendedCode default to null, so callers that know only the id can build this
     * effect.
     */
    data class NavigateToDetail(val id: String, val query: String? = null, val recommendedCode: String? = null) :
        OnlineSearchEffect
}
