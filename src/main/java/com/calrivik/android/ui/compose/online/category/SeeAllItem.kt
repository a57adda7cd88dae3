/*
 * Draws the see-all row and a divider below it inside one lazy list item. The row's click goes
 * through a CategoryClickHandler built from the same state, tree and onEvent. The row's
 * accessibility semantics come from BasketEmptyStringSemantics.
 */
package com.calrivik.android.ui.compose.online.category

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStringSemantics

class SeeAllItem(
    private val context: Context,
    private val state: OnlineCategoriesViewState,
    private val tree: CategoryGetTree?,
    private val onEvent: (OnlineCategoriesEvent) -> Unit
) {
    /**
     * Declared as a LazyItemScope extension, so a caller needs an item scope in reach, such as
     * with() inside scope.item.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // The background is set before the padding, so the white fill covers the padded area too.
        CategoryListItem(
            title = stringResource(R.string.see_all),
            onClick = CategoryClickHandler(
                state = state,
                tree = tree,
                onEvent = onEvent
            ),
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white))
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .semantics(
                    properties = BasketEmptyStringSemantics(
                        context = context,
                        stringIndex = 4
                    )
                )
        )
        // The divider is inset 16dp on each side, matching the row's horizontal padding, so it
        // does not reach the screen edges.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = colorResource(R.color.light_gray)
        )
    }
}
