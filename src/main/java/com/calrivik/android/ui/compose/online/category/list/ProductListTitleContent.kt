/*
 * Shows state.title on a single line that ends in an ellipsis when it overflows, with semantics
 * built from BasketEmptyStringSemantics(context, 7).
 */
package com.calrivik.android.ui.compose.online.category.list

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStringSemantics

@Composable
fun ProductListTitleContent(
    state: ProductListViewState,
    context: Context
) {
    // mergeDescendants is false, so these properties stay on the text node rather than grouping
    // child semantics.
    val sem = Modifier.semantics(
        mergeDescendants = false,
        properties = BasketEmptyStringSemantics(context, 7)
    )
    Text(
        text = state.title,
        modifier = sem,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
