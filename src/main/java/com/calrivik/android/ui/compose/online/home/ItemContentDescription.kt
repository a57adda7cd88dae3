/*
 * Sets an item's accessibility content description, and the variant chooses the text.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

class ItemContentDescription(
    private val item: ItemFirst,
    private val variant: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (variant) {
            // A string template turns a null name into the literal text "null", whereas the else
            // branch uses an empty string.
            0, 2 -> receiver.contentDescription = "${item.displayName}"
            // The id and name are joined with no separator: an id "7" and name "Shoes" give
            // "7Shoes".
            1 -> receiver.contentDescription = "${item.id}${item.displayName}"
            else -> receiver.contentDescription = item.displayName.orEmpty()
        }
    }
}
