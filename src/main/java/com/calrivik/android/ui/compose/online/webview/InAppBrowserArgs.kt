package com.calrivik.android.ui.compose.online.webview

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

/**
 * Arguments of the in-app browser destination, read from [SavedStateHandle].
 *
 * Values are encoded by `navigateToInAppBrowser` and `Uri.decode`-ed here on read.
 * [title] is required; [url], [content], [paymentOption] and [invoiceAddressId]
 * are optional and stay null when absent from the route.
 */
class InAppBrowserArgs(
    val title: String,
    val url: String?,
    val content: String?,
    val paymentOption: String?,
    val invoiceAddressId: String?,
) {
    /**
     * Reads the same keys the route declares. checkNotNull throws IllegalStateException if the
     * decoded title is null; optional values skip decoding and stay null when absent.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        title = checkNotNull(Uri.decode(savedStateHandle.get<String>(titleArg))),
        url = savedStateHandle.get<String>(urlArg)?.let(Uri::decode),
        content = savedStateHandle.get<String>(contentArg)?.let(Uri::decode),
        paymentOption = savedStateHandle.get<String>(paymentOptionArg)?.let(Uri::decode),
        invoiceAddressId = savedStateHandle.get<String>(invoiceAddressIdArg)?.let(Uri::decode),
    )
}
