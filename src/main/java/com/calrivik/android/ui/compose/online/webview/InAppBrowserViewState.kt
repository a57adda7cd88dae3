/*
 * Immutable snapshot of the in-app browser screen, which InAppBrowserViewModel replaces through
 * copy. The defaults form the initial state: no URL, an empty title and content, and the failure
 * modal hidden.
 */
package com.calrivik.android.ui.compose.online.webview

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.base.State

@Suppress("MagicNumber", "MaxLineLength")
data class InAppBrowserViewState(
    val isLoading: Boolean = false,
    val title: String = "",
    val url: String? = null,
    val contentType: String? = null,
    val paymentOption: String? = null,
    val invoiceAddressId: String? = null,
    val content: String = "",
    val friendlyMessage: FriendlyMessage? = null,
    val showFail: Boolean = false
) : State {

    /**
     * Lists every field in declaration order, including the whole content string.
     */
    override fun toString(): String = "InAppBrowserViewState(" +
        "isLoading=$isLoading, " +
        "title=$title, " +
        "url=$url, " +
        "contentType=$contentType, " +
        "paymentOption=$paymentOption, " +
        "invoiceAddressId=$invoiceAddressId, " +
        "content=$content, " +
        "friendlyMessage=$friendlyMessage, " +
        "showFail=$showFail" +
        ")"
}
