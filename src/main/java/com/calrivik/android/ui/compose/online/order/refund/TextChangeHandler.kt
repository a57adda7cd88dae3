/*
 * Passes note edits for one entry to onEvent, capped at 300 characters.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.data.remote.model.output.superapp.Items

internal class TextChangeHandler(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
    private val items: Items
) : (String) -> Unit {
    override fun invoke(note: String) {
        // A 301-character edit sends no event, while exactly 300 characters still goes through.
        if (note.length <= 300) {
            onEvent(OnlineOrderReturnEvent.OnTextChange(note, items.item?.id.orEmpty()))
        }
    }
}
