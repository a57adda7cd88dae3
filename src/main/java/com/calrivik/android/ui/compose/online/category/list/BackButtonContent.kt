/*
 * Draws the product list's back button with a one-dp blue border and semantics built from
 * BasketEmptyStringSemantics(context, 8), and sends ProductListEvent.Back to onEvent when it is
 * clicked.
 */
package com.calrivik.android.ui.compose.online.category.list

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calrivik.android.core.designsystem.component.BackButton
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStringSemantics

@Composable
fun BackButtonContent(
    context: Context,
    onEvent: (ProductListEvent) -> Unit
) {
    val border = Modifier.border(1.dp, Color.Blue)
    val semantics = border.semantics(
        mergeDescendants = false,
        properties = BasketEmptyStringSemantics(context, 8)
    )
    // Keyed on onEvent, so recompositions reuse the same BackClickLambda until a different
    // callback is passed in.
    val backClick = remember(onEvent) { BackClickLambda(onEvent) }
    BackButton(
        onClick = backClick,
        modifier = semantics
    )
}
