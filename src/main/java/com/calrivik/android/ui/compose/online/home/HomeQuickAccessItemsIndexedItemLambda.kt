/*
 * Renders one quick-access chip in a lazy row from items[index]: an item whose displayName is null
 * or empty draws nothing, and any other item becomes an A101ChipText with small padding.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.calrivik.android.core.designsystem.component.A101ChipText
import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

class HomeQuickAccessItemsIndexedItemLambda(
    private val items: List<ItemFirst>,
    private val onClick: (ItemFirst) -> Unit,
) : @Composable (androidx.compose.foundation.lazy.LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        val item = items[index]
        val chipText = item.displayName
        // An item with no name still occupies its index in the list, only with no content.
        if (!chipText.isNullOrEmpty()) {
            // The click passes this item to onClick; the chip text is its accessibility label.
            A101ChipText(
                text = chipText,
                onClick = FirstItemClickAction({ onClick(it as ItemFirst) }, item, 0),
                modifier =
                    Modifier.padding(horizontal = 2.dp, vertical = 4.dp)
                        .semantics { contentDescription = chipText },
            )
        }
    }
}
