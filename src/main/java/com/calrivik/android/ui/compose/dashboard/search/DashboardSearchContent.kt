/*
 * Renders the dashboard search screen as a white column: a header with a back button and search
 * bar, an optional loading animation, a sort/filter bar and service channel chips for results or
 * no results, and then a body picked by viewState.state. Every user action reaches the caller as a
 * DashboardSearchEvent through onEvent, using callback objects that are mostly wrapped in
 * remember(onEvent) so they are rebuilt only when onEvent changes. The selected chip lives in a
 * shared Ref.ObjectRef. It supplies the chip set's selection and is also passed as query to the
 * result screen. A grid state created here only drives whether the filter bar shows dividers or a
 * shadow.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.pxToDp
import com.calrivik.android.common.extensions.shadow
import com.calrivik.android.common.extensions.visibility
import com.calrivik.android.common.provider.LocalAnalyticsHelper
import com.calrivik.android.core.designsystem.component.A101ChipSet
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101SearchBar
import com.calrivik.android.core.designsystem.component.A101SearchBarState
import com.calrivik.android.core.designsystem.component.LoadingAnimation
import com.calrivik.android.ui.compose.dashboard.bottombar.getDashboardBottomBarNotchHeightDp
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.search.components.SearchDefaultStateScreen
import com.calrivik.android.ui.compose.online.search.components.SearchNotFoundStateScreen
import com.calrivik.android.ui.compose.online.search.components.SortByAndFilter

import kotlin.jvm.internal.Ref

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay

@Composable
internal fun DashboardSearchContent(
    padding: PaddingValues,
    topPaddingPx: Int,
    viewState: DashboardSearchViewState,
    onEvent: (DashboardSearchEvent) -> Unit,
    chipItems: ImmutableList<String>,
    selectedChip: Ref.ObjectRef<String>,
    nestedScrollConnection: NestedScrollConnection,
    focusRequester: FocusRequester,
    focusManager: FocusManager,
    firstChipLabel: String,
    secondChipLabel: String,
) {
    // The bottom inset is the scaffold's bottom padding minus the bottom bar notch height, so the
    // content reaches into the notch area. For example, 80.dp of padding with a 20.dp notch leaves
    // 60.dp.
    padding.let { paddings ->
        val paddingBottom = paddings.calculateBottomPadding() - getDashboardBottomBarNotchHeightDp()
        val modifier = Modifier
            .fillMaxSize()
            .padding(
                bottom = paddingBottom
            )
        // The Box fills the padded area and pins its single column child to the top start.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // All sections stack in this column over a white background. The header's top padding
            // comes from topPaddingPx, converted to dp through pxToDp.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = colorResource(id = R.color.white)),
            ) {
                //HEADER
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = topPaddingPx.pxToDp().dp,
                            end = 16.dp,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    //BACK BUTTON
                    Image(
                        modifier = Modifier
                            .size(40.dp)
                            .clickableWithoutRipple(
                                onClick = remember(onEvent) { BackClickAction(onEvent) }
                            ),
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_back),
                        contentDescription = null,
                    )
                    // The bar shows viewState.query and has a no-op onSearchClick, so a search is
                    // sent only through the keyboard's Search IME action.
                    // SearchKeyboardActionHandler gets focusManager as well as onEvent and, unlike
                    // the other callbacks, is not remembered, so a new instance is built on every
                    // recomposition.
                    A101SearchBar(
                        modifier = Modifier.height(40.dp),
                        state = A101SearchBarState.SEARCH_AND_BARCODE,
                        onSearchClick = {},
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Search
                        ),
                        keyboardActions = KeyboardActions(
                            onSearch = SearchKeyboardActionHandler(focusManager, onEvent)
                        ),
                        onValueChange = remember(onEvent) { TextChangeLambda(onEvent) },
                        value = viewState.query,
                        onCloseClick = remember(onEvent) { ClearTextLambda(onEvent) },
                        onBarcodeClick = remember(onEvent) { BarcodeClickLambda(onEvent) },
                        onFocusChanged = remember(onEvent) { FocusChangeLambda(onEvent) },
                        requester = focusRequester
                    )
                }
                //LOADING
                if (viewState.isLoading) {
                    // The loading animation is drawn in addition to, not instead of, the
                    // state-dependent sections below. Because it comes earlier in the column, it
                    // is laid out before them.
                    LoadingAnimation(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.CenterHorizontally)
                    )
                }
                //ONLINE FILTER FIELD
                when (viewState.state) {
                    // RESULT and NOT_FOUND share the filter area and chips. DEFAULT shows neither.
                    DashboardSearchState.RESULT,
                    DashboardSearchState.NOT_FOUND -> {
                        // This grid state is remembered per entry into this branch, and here it is
                        // read only to build condition.
                        val listState = rememberLazyGridState()
                        // derivedStateOf lets reads of condition.value recompose only when the
                        // derived result changes, not on every change to the grid state it reads.
                        // remember has no keys, so the condition keeps its first listState for as
                        // long as this branch stays composed.
                        val condition = remember { derivedStateOf(LazyGridStateCondition(listState, 0)) }
                        // The sort/filter bar appears only for the ONLINE channel. The chip set
                        // after it is rendered for every channel. Its action gets the same
                        // selectedChip ref, the chip list and both labels, while the current ref
                        // value marks the selected chip.
                        when (viewState.searchChannel) {
                            // Spacer, divider, bar, divider and spacer form a fixed 8.dp-padded
                            // block around the sort/filter bar.
                            SearchServiceChannels.ONLINE -> {
                                // This fixed 8.dp gap separates the header from the top divider.
                                Spacer(
                                    modifier = Modifier.height(8.dp)
                                )
                                // Both dividers show only while condition.value is false. When it
                                // is true, the bar's shadow takes their place as the separator.
                                A101Divider(
                                    modifier = Modifier.visibility(!condition.value)
                                )
                                // The modifier order matters: the conditional shadow is applied
                                // before the white background, so the background is painted over
                                // the bar area after the shadow is added. Sort and filter taps go
                                // to the remembered SortByClickAction and FilterClickAction.
                                SortByAndFilter(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .then(
                                            if (condition.value) {
                                                // The shadow is a translucent black blur pushed 8.dp
                                                // downward, so it falls below the bar.
                                                Modifier.shadow(
                                                    color = Color(0x1A000000),
                                                    blurRadius = 10.dp,
                                                    offsetY = 8.dp
                                                )
                                            } else {
                                                // An empty Modifier adds nothing to the chain.
                                                Modifier
                                            }
                                        )
                                        .background(
                                            color = Color.White,
                                        ),
                                    title = stringResource(id = R.string.filter),
                                    subtitle = stringResource(id = R.string.sort_by),
                                    onSortClick = remember(onEvent) { SortByClickAction(onEvent) },
                                    onFilterClick = remember(onEvent) { FilterClickAction(onEvent) }
                                )
                                // This bottom divider follows the same visibility rule as the top
                                // one.
                                A101Divider(
                                    modifier = Modifier.visibility(!condition.value)
                                )
                                // This 8.dp gap separates the block from the chip set.
                                Spacer(modifier = Modifier.height(8.dp))
                            }

                            else -> Unit
                        }
                        //SERVICE CHANNEL FILTER
                        A101ChipSet(
                            list = chipItems,
                            onChipSelected = ServiceChannelChangeAction(
                                selectedLabelRef = selectedChip,
                                options = chipItems,
                                onlineLabel = firstChipLabel,
                                slotLabel = secondChipLabel,
                                onEvent = onEvent
                            ),
                            selectedChip = selectedChip.element
                        )
                    }

                    else -> Unit
                }
                //CONTENT DEPENDING ON SEARCH STATUS
                when (viewState.state) {
                    // The search history list is shown. RemoveSearchedKeywordLambda goes in as
                    // itemContent and SearchedKeywordClickAction (not remembered, and holding
                    // focusManager) goes in as itemKey. A header click clears the online history
                    // through ClearOnlineHistoryClickAction.
                    DashboardSearchState.DEFAULT -> {
                        //SEARCHED KEYWORDS
                        SearchDefaultStateScreen(
                            modifier = Modifier.fillMaxSize().nestedScroll(nestedScrollConnection),
                            items = viewState.searchHistoryList,
                            itemContent = remember(onEvent) { RemoveSearchedKeywordLambda(onEvent) },
                            itemKey = SearchedKeywordClickAction(focusManager, onEvent),
                            onHeaderClick = remember(onEvent) { ClearOnlineHistoryClickAction(onEvent) }
                        )
                    }
                    // The result screen is given nestedScrollConnection so its scrolling can be
                    // passed on to the surrounding layout.
                    DashboardSearchState.RESULT -> {
                        // query receives the selected chip label, not the typed text. The product
                        // list, the total count, the channel and the out-of-stock toggle come
                        // straight from viewState, and each change or click goes back through its
                        // own remembered onEvent wrapper.
                        DashboardSearchStateScreen(
                            modifier = Modifier.fillMaxSize().nestedScroll(nestedScrollConnection),
                            products = viewState.productList,
                            resultCount = viewState.totalItemCount,
                            query = selectedChip.element,
                            onQueryChange = remember(onEvent) { ProductDetailClickLambda(onEvent) },
                            channel = viewState.searchChannel,
                            onProductsSelected = remember(onEvent) { ViewProductEventLambda(onEvent) },
                            dontShowNotInStock = viewState.isOutOfStockChecked,
                            onDontShowChanged = remember(onEvent) { OutOfStockChangeLambda(onEvent) },
                            onShare = remember(onEvent) { ShareClickLambda(onEvent) }
                        )
                    }

                    // Entering NOT_FOUND starts a one-time delayed analytics report and shows a
                    // static empty-result screen.
                    DashboardSearchState.NOT_FOUND -> {
                        // The analytics helper is nullable and is called with ?., so when none is
                        // provided, nothing is reported.
                        val firebaseAnalyticsHelper = LocalAnalyticsHelper.current
                        // Debounce: 300ms bekle
                        LaunchedEffect(Unit) {
                            // LaunchedEffect(Unit) starts once each time this branch enters
                            // composition. If the state leaves NOT_FOUND within 300 ms, the
                            // coroutine is cancelled and no event is sent. The check reads the
                            // viewState captured when the effect started, so later recompositions
                            // do not update it.
                            delay(300)
                            // Sadece GERÇEKTEN arama yapıldıysa (query doluysa) sonucu bildir
                            if (viewState.query.text.isNotBlank() && viewState.totalItemCount == 0) {
                                // The reported value is the raw query text.
                                firebaseAnalyticsHelper?.sendNoSearchEvent(viewState.query.text)
                            }
                        }
                        // The empty-result screen shows a fixed title and description, and its
                        // button is hidden with a no-op click handler.
                        SearchNotFoundStateScreen(
                            Modifier,
                            title = stringResource(id = R.string.no_search_result_title),
                            subtitle = stringResource(id = R.string.no_search_result_desc),
                            showButton = false,
                            onButtonClick = {},
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}
