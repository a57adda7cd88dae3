/*
 * Lays out a search bar row holding a barcode icon button that calls onClick, with
 * ClearSearchSemanticsLambda semantics set on the row.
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp


@Composable
fun SearchBarContent(
    context: Context,
    onClick: () -> Unit
) {
    // semantics adds what the given block sets while keeping the children's own semantics.
    Row(
        modifier = Modifier.semantics(properties = ClearSearchSemanticsLambda(context)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Order matters here: the merge boundary first gathers the button into one node, then
        // clearAndSetSemantics drops any child semantics and leaves only the barcode description
        // and Button role. The content lambda is empty, so no icon is drawn inside.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .padding(end = 10.dp)
                .semantics(mergeDescendants = true) { }
                .clearAndSetSemantics(BarcodeIconSemantics(context)))
        {

        }

    }
}
