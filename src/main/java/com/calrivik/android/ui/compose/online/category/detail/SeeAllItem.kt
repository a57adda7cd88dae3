/*
 * Draws the see-all row at the top of a category page, followed by a light gray divider inset 16
 * dp on each side. Clicking the row goes through ItemClickHandler, which reads the pager's current
 * page when clicked rather than when the row is composed, so the reported category follows the
 * page being shown.
 */
package com.calrivik.android.ui.compose.online.category.detail

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStringSemantics
import com.calrivik.android.ui.compose.online.category.CategoryListItem

class SeeAllItem(
    private val context: Context,
    private val viewState: CategoryDetailViewState,
    private val pagerState: PagerState,
    private val onEvent: (CategoryDetailEvent) -> Unit,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.Content() {
        // The title is the see-all string resource; the row fills the width with 16 dp padding on
        // every side, and its semantics come from BasketEmptyStringSemantics built with the
        // context and 5.
        CategoryListItem(
            title = stringResource(id = R.string.see_all),
            onClick = ItemClickHandler(viewState, pagerState, onEvent),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 16.dp,
                    ).semantics(properties = BasketEmptyStringSemantics(context, 5)),
        )
        Divider(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            color = colorResource(id = R.color.light_gray),
        )
    }
}
