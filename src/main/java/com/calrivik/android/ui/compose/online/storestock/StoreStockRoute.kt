/*
 * Builds the store stock screen. StoreStockRoute gets the view model, collects its state and its
 * effect flow, and passes the state and the view model's event handler to StoreStockScreen.
 * StoreStockScreen wraps the content in a loading view and, once loading is over, shows a lazy
 * list with one StoreStockItem per entry of viewState.storeStockList. StoreStockNotFoundState is a
 * separate centered view with an image, a title and a description, and the preview renders it.
 */
package com.calrivik.android.ui.compose.online.storestock

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.ui.compose.online.storestock.component.StoreDetailCard

/**
 * Centered empty-result view. A null title or description renders as an empty line that still
 * keeps its padding.
 */
@Composable
fun StoreStockNotFoundState(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
) {
    // The column fills whatever space the caller gives and centers its children on both axes, so
    // the image and the two texts sit in the middle of that area.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_stock_not_found),
            contentDescription = null,
        )

        val titleStyle = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            lineHeight = 28.sp,
        )
        // The 40dp side padding keeps wrapped text away from the edges, and the 24dp top gap
        // separates the title from the image.
        A101Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, top = 24.dp, end = 40.dp),
            text = title ?: "",
            color = colorResource(id = R.color.black),
            style = titleStyle,
            textAlign = TextAlign.Center,
        )

        val descriptionTitle = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
            lineHeight = 20.sp,
        )
        // The 8dp top gap places the description just under the title, and the same 40dp sides
        // give both texts the same width.
        A101Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, top = 8.dp, end = 40.dp),
            text = description ?: "",
            color = colorResource(id = R.color.black),
            style = descriptionTitle,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Entry point for navigation. The view model comes from Hilt unless a caller passes one, and its
 * state and effect flows are tied to this composable.
 */
@Composable
fun StoreStockRoute(
    navigateBack: () -> Unit,
    model: StoreStockViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state triggers a recomposition.
    val viewState by model.state.collectAsStateWithLifecycle()
    // Passed enabled = false, so this handler never intercepts system back and navigateBack is not
    // called from here.
    BackHandler(false, navigateBack)
    // Keyed on the flow instance, so collection restarts only if model.effect returns a different
    // flow. Every emitted effect navigates back, whatever its value.
    LaunchedEffect(key1 = model.effect) {
        model.effect.collect { navigateBack() }
    }

    // The method reference sends every UI event straight to the view model.
    StoreStockScreen(viewState, model::onEvent)
}

@Composable
fun StoreStockScreen(
    viewState: StoreStockViewState,
    onViewEvent: (StoreStockEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is read once here and handed to each item, which uses it to start the maps
    // activity.
    val context = LocalContext.current
    // Remembered across recompositions, so the list keeps its scroll position when the state
    // changes.
    val scrollState = rememberLazyListState()
    // derivedStateOf recomposes readers only when the boolean flips, not on every scroll offset
    // change.
    val showScrollTopButton by remember(scrollState) {
        derivedStateOf { scrollState.firstVisibleItemIndex > 0 }
    }
    // While loading is true, the store list is not composed.
    LoadingContent(visible = viewState.loading) {
        Column(modifier = modifier.fillMaxSize()) {
            LazyColumn(state = scrollState) {
                // No item key is given, so rows are tracked by position, and an empty list shows
                // no rows.
                items(viewState.storeStockList) { store ->
                    StoreStockItem(store, context)
                }
            }
        }
    }
}

/**
 * Renders the empty-state view with a title and an empty description, which still keeps its padded
 * line.
 */
@Preview
@Composable
private fun StoreStockNotFoundStatePreview() {
    StoreStockNotFoundState(
        title = "Bulunduğunuz bölgede stok bulunmamaktadır.",
        description = "",
    )
}
