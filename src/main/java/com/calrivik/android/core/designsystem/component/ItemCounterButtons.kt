/*
 * Renders a counter button that shows a minus icon while showMinus is true and a delete icon
 * otherwise, each with its own ItemCounterSemantics variant.
 */
package com.calrivik.android.core.designsystem.component

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import com.calrivik.android.R

@Composable
fun ItemCounterButtons(
    showMinus: Boolean,
    enabled: Boolean,
    canIncrement: Boolean,
    contentDescription: String,
    context: Context,
    onClick: () -> Unit
) {
    // Both branches call the same onClick, so the caller decides whether a tap decrements or
    // removes. The semantics argument is 0 for minus and 1 for delete.
    if (showMinus) {
        val modifier = Modifier.semantics(properties = ItemCounterSemantics(contentDescription, context, 0))
        CounterButton(
            onClick,
            ImageVector.vectorResource(R.drawable.ic_minus),
            modifier,
            enabled
        )
    } else {
        val modifier = Modifier.semantics(properties = ItemCounterSemantics(contentDescription, context, 1))
        // Delete is enabled whenever enabled is true.
        CounterButton(
            onClick,
            ImageVector.vectorResource(R.drawable.ic_delete),
            modifier,
            enabled
        )
    }
}
