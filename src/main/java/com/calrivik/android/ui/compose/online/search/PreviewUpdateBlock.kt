/*
 * Builds a suspend block that, when it runs, sends the given query as a single OnTextChange event.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

internal fun PreviewUpdateBlock(
    onEvent: (OnlineSearchEvent) -> Unit,
    query: String?
): suspend CoroutineScope.() -> Unit = {
    val eventHandler = onEvent
    val text = query ?: ""
    val value = TextFieldValue(text = text)
    eventHandler.invoke(OnlineSearchEvent.OnTextChange(value))
}
