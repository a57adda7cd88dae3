/*
 * Draws the campaign list body from the view state. A top row shows a divider while loading,
 * otherwise a result-count header. Below it, a present list is shown as a three-column product
 * grid, or as the NoCampaign empty view when it has no items. The grid's scroll position comes
 * from the caller's gridState, so it lives outside this composable.
 */
package com.calrivik.android.ui.compose.online.campaign.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

@Composable
fun CampaignListContent(
    viewState: CampaignListViewState,
    modifier: Modifier,
    loadingState: State<Boolean>,
    gridState: LazyGridState
) {
    // Loading only swaps the header for a divider; the grid below still draws any list already in
    // the state.
    if (loadingState.value) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.light_gray).copy(alpha = 0.5f)
        )
    } else if (viewState.productList?.size != 0) {
        // Result count header; a missing list is shown as zero results
        Text(
            text = String.format(stringResource(R.string.search_result_suffix), viewState.productList?.size ?: 0),
            modifier = modifier.padding(start = 16.dp, top = 8.dp),
            color = colorResource(R.color.dark_gray),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            textAlign = TextAlign.Start
        )
    }

    when {
        // A null list matches no branch, so nothing is drawn under the header.
        viewState.productList != null -> {
            if (viewState.productList!!.isNotEmpty()) {
                // The grid's items come from ProductGridContent, which adds one cell per product.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                    content = ProductGridContent(viewState.productList!!)
                )
            } else {
                // Reached only when the list exists and is empty; the loading state does not hide
                // this view.
                NoCampaign(modifier = Modifier.fillMaxSize(), onClick = CampaignListNoOpLambda.THIRD_ACTION)
            }
        }
    }
}
