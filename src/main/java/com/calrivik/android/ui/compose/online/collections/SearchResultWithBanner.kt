/*
 * Renders collapsible HTML text and a three-column search result grid. ExpandableText keeps two
 * states: whether the user expanded the text, which survives recreation, and the measured line
 * count, which is held only for the composition. The first layout has no line limit, so the full
 * line count is captured. Text longer than five lines is then clipped under a fading overlay with
 * a link to expand it, and a link below the expanded text collapses it again.
 * SearchResultWithBanner hands its data and callbacks to SearchResultGridContent, whose returned
 * builder fills the grid.
 */
package com.calrivik.android.ui.compose.online.collections

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.htmltext.HtmlText
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import kotlinx.collections.immutable.ImmutableList

@SuppressLint("ComposeParameterOrder")
@Composable
fun ExpandableText(text: String, modifier: Modifier = Modifier) {

    // Kept through rememberSaveable, so the user's choice outlives configuration changes, while
    // the line count below restarts at 0 and forces a fresh unlimited measurement.
    val isExpanded = rememberSaveable {
        mutableStateOf(false)
    }

    // Zero means not yet measured; any other value is the full line count of the text, never the
    // clipped one.
    val lineCount = remember {
        mutableStateOf(0)
    }

    Column(
        modifier=modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            HtmlText(
                text = text,
                modifier = Modifier,
                textStyle = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.tt_fors))
                ),
                // Collapsed to 5 lines only once the line count has been measured
                maxLines = if (isExpanded.value || lineCount.value == 0) Int.MAX_VALUE else 5,
                onTextLayout = { textLayoutResult ->
                    if (isExpanded.value || lineCount.value == 0) {
                        // Only unclipped layouts are recorded, because a collapsed layout is
                        // limited to 5 lines and would report at most 5, which would hide the
                        // toggle. For example, an 8-line text measures 8, collapses to 5 and keeps
                        // the count of 8.
                        lineCount.value = textLayoutResult.lineCount
                    }
                },
                color = colorResource(R.color.black)
            )

            // Shown only while collapsed and when the text is longer than five lines; a 3-line
            // text keeps a count of 3 and gets no overlay or link.
            if (!isExpanded.value && lineCount.value > 5) {
                // The transparent-to-white gradient is drawn only in the 40 dp strip, because the
                // 60 dp top padding comes before the background in the modifier chain; it fades
                // out the last visible lines.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 60.dp)
                        .height(40.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color.Transparent,
                                    Color.White
                                ),
                            )
                        )
                )

                // Tapping sets isExpanded, which lifts the five-line limit on the next
                // recomposition and replaces this link with the hide link below.
                Text(
                    text = stringResource(R.string.expandableTextShowMore),
                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)
                        .clickable { isExpanded.value = true }
                        .background(Color.White.copy(alpha = 0.5f))
                        .padding(horizontal = 8.dp),

                    color = colorResource(R.color.blue),
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center,
                    style = TextStyle(textDecoration = TextDecoration.Underline)
                )
            }

        }


        // Placed below the Box rather than over the text, so the expanded text stays uncovered;
        // tapping restores the five-line clip.
        if (isExpanded.value && lineCount.value > 5) {
            Text(
                text = stringResource(R.string.expandableTextHideTheRest),
                modifier = Modifier.fillMaxWidth()
                .clickable { isExpanded.value = false }
                .background(Color.White.copy(alpha = 0.7f))
                .padding(horizontal = 8.dp),
                color = colorResource(R.color.blue),
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
        }
    }
}
/**
 * Only output is required; all other parameters have defaults, so callers may omit items,
 * favourites and callbacks.
 */
@Composable
fun SearchResultWithBanner(
    output: CollectionOutput?,
    modifier: Modifier = Modifier,
    onFaqClick: () -> Unit = {},
    onProductDetail: (String) -> Unit = {},
    totalItemCount: Int = 0,
    onFavorite: (String) -> Unit = {},
    items: LazyPagingItems<WawlabsOnlineResDetail>? = null,
    favList: ImmutableList<String>? = null,
    outOfStockChecked: Boolean? = null,
    onOutOfStock: (Boolean) -> Unit = {},
    onAddToBasket: (String, String) -> Unit = { _, _ -> }
) {

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Three fixed columns with 8 dp gaps and 16 dp side padding; the grid state is created
        // here, so callers cannot observe or drive scrolling.
        LazyVerticalGrid(
            state = rememberLazyGridState(),
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The returned builder is applied at once to this LazyGridScope; the arguments are
            // positional and must follow the callee's parameter order.
            SearchResultGridContent(
                output,
                items,
                onFaqClick,
                this@Column,
                totalItemCount,
                outOfStockChecked,
                onOutOfStock,
                favList,
                onProductDetail,
                onFavorite,
                onAddToBasket
            )(this)
        }
    }
}
