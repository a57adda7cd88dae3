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
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on a constant, so collection starts once when the screen enters composition and is not
    // restarted by recomposition; it is cancelled when the screen leaves.
    LaunchedEffect(true) {
        viewModel.effect.onEach {
            when (it) {
                is StoreStockEffect.Back -> {
                    // Navigation is handed to the caller; this screen never pops itself.
                    onNavigationClick.invoke()
                }

                is StoreStockEffect.ShowError -> {}
                is StoreStockEffect.ShowFail -> {}
                else -> {}
            }
        }.collect()
    }

    StoreStockScreenContent(uiState = uiState, onEvent = viewModel::setEvent)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun StoreStockScreenContent(
    uiState: StoreStockViewState,
    onEvent: (StoreStockEvent) -> Unit
) {
    // testTagsAsResourceId exposes the test tag as a resource id, so UI automation tools can find
    // the list.
    LazyColumn(
        modifier = Modifier
            .background(colorResource(R.color.screen_background))
            .fillMaxSize()
            .testTag(CalriVikTestTag.COMPOSE_RECYCLERVIEW)
            .semantics { testTagsAsResourceId = true }
    ) {
        item {
            Text(
                text = stringResource(id = R.string.store_stock_info),
                Modifier
                    .background(color = colorResource(R.color.stock_text_bg))
                    .fillMaxWidth()
                    .padding(16.dp),
                colorResource(id = R.color.black),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
        }
        // The info header above always shows. The empty view replaces the list only when there are
        // no stores and no non-empty friendly message.
        if (uiState.isShowStoreEmpty()) {

            item {
                CalriVikEmptyViewWithFilter(uiState = uiState)
            }
        } else {
            items(
                uiState.storeStockList
            ) { model ->
                StoreStockItem(model)
            }
            // The bottom spacer is added only after the store rows, not after the empty view.
            item {
                Spacer(Modifier.height(32.dp))
            }
        }
    }
}
