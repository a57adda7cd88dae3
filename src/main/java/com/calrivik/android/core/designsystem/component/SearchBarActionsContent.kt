/*
 * Lays out two end-aligned icon buttons, one for closing and one for the barcode, each wired to a
 * callback given at construction. Their accessibility labels are looked up through the stored
 * context when the semantics are built.
 */
package com.calrivik.android.core.designsystem.component

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.visibility

class SearchBarActionsContent(
    private val context: Context,
    private val visible: Boolean,
    private val onNavigationClick: () -> Unit,
    private val onActionClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.semantics { },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only this button takes the visible flag, through the visibility extension, and the
            // padding after it spaces it 8dp from the second button.
            IconButton(
                onClick = { onNavigationClick() },
                modifier = Modifier
                    .visibility(visible)
                    .padding(end = 8.dp)
                    .semantics(mergeDescendants = true) { }
                    .clearAndSetSemantics {
                        contentDescription = context.getString(R.string.label_close)
                    },
                content = {}
            )
            IconButton(
                onClick = { onActionClick() },
                modifier = Modifier
                    .padding(end = 16.dp)
                    .semantics(mergeDescendants = true) { }
                    .clearAndSetSemantics {
                        contentDescription = context.getString(R.string.label_barcode)
                    },
                content = {}
            )
        }
    }
}
