/*
 * Hosts the store stock screen: it collects the view model's state, listens for one-shot effects,
 * and hands state plus an event callback to the content composable. User actions return through
 * setEvent, and a Back effect from the view model calls the caller's navigation callback.
 */
package com.calrivik.android.ui.compose.online.storestock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun StoreStockScreen(
    viewModel: StoreStockViewModel = hiltViewModel(),
    onNavigationClick: () -> Unit
) {
    // Collection pauses while the lifecycle is below started, so hidden screens do not recompose
    // from state changes.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // Gives the content loading as its own state object, re-derived whenever uiState changes.
    val isLoading = remember { derivedStateOf { uiState.loading } }
    // Keyed on a constant, so the effect collector starts once when the screen enters composition
    // and survives recomposition.
    LaunchedEffect(true) {
        viewModel.effect.onEach {
            // Only Back is acted on; the other effects are received and dropped here.
            when (it) {
                is StoreStockEffect.Back -> {
                    onNavigationClick.invoke()
                }

                is StoreStockEffect.ShowError -> {}
                is StoreStockEffect.ShowFail -> {}
                else -> {}
            }
        }.collect()
    }

    StoreStockScreenContent(
        modifier = Modifier,
        onEvent = viewModel::setEvent,
        state = uiState,
        listState = listState,
        isLoading = isLoading,
        context = LocalContext.current
    )
}
