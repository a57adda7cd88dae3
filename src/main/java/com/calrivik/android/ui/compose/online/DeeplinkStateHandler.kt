/*
 * Turns the online deeplink lookup result into session state: the caller assigns state and then
 * calls handle, which reads it once.
 */
package com.calrivik.android.ui.compose.online

import android.net.Uri

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.GetOnlineDeepLinkUrlUseCase

class DeeplinkStateHandler(private val viewModel: A101OnlineViewModel) {
    /**
     * While this is null, handle takes the else branch and does nothing.
     */
    var state: GetOnlineDeepLinkUrlUseCase.GetOnlineDeepLinkUrlState? = null

    // Only a successful lookup stores the deeplink in the session and emits an effect.
    fun handle() {
        when (state) {
            is GetOnlineDeepLinkUrlUseCase.GetOnlineDeepLinkUrlState.Error -> {
            }
            is GetOnlineDeepLinkUrlUseCase.GetOnlineDeepLinkUrlState.Fail -> {
            }
            is GetOnlineDeepLinkUrlUseCase.GetOnlineDeepLinkUrlState.Success -> {
                val data = (state as GetOnlineDeepLinkUrlUseCase.GetOnlineDeepLinkUrlState.Success).result.result
                // A missing payload or deeplinkUrl leaves uri null, which still overwrites
                // Session.deeplink and still emits isDeeplink.
                val uri = data?.deeplinkUrl?.let { Uri.parse(it) }
                Session.deeplink = uri
                viewModel.setEffect { A101OnlineEffect.isDeeplink }
            }
            else -> {
            }
        }
    }
}
