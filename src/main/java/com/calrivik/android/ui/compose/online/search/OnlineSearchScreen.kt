/*
 * Runs the online product search screen: OnlineSearchRoute collects state from the search and
 * add-to-basket view models, turns their one-shot effects into navigation or share calls, and
 * passes plain state and event lambdas to OnlineSearchScreen. OnlineSearchScreen draws the search
 * bar, the paged results and the sheets and dialogs, each shown by a flag in
 * OnlineSearchViewState. User input goes back only as OnlineSearchEvent or AddToBasketEvent
 * values, so the view models own nearly all state. The barcode button checks camera permission
 * first, and a denial opens a dialog that links to the app's settings page. ShowFilterDetailList
 * switches the filter sheet between the facet list and one facet's values.
 */
package com.calrivik.android.ui.compose.online.search

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.calrivik.android.R
import com.calrivik.android.common.provider.LocalAnalyticsHelper
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketScreen
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import com.calrivik.android.ui.compose.online.search.components.CameraAlertDialog
import com.calrivik.android.ui.compose.online.search.components.SearchSortByModalContent
import com.calrivik.android.ui.compose.online.search.filter.FilterScreen
import com.calrivik.android.ui.compose.online.search.filter.category.FilterDetailScreen
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.A101SearchBar
import com.calrivik.android.core.designsystem.component.A101SearchBarState
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.core.designsystem.component.SignInAlertDialog
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Image as ProductImage
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import kotlinx.collections.immutable.toImmutableList

/**
 * Stateful entry point: it wires both view models to the stateless OnlineSearchScreen and maps
 * their effects onto the navigation lambdas the caller supplies. previewText, when given, seeds
 * the search field once on entry.
 */
@Composable
fun OnlineSearchRoute(
    navigateBack: () -> Unit,
    navigateBarcode: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToOnline: () -> Unit,
    navigateToProductDetail: (String, String?, String?) -> Unit,
    navigateToBrand: (String, String) -> Unit,
    navigateToBasket: () -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToKurbanFormScreen: (String, String) -> Unit,
    navigateToUrlWithDeepLink: (String) -> Unit,
    previewText: String? = null,
    onlineSearchViewModel: OnlineSearchViewModel = hiltViewModel(),
    addToBasketViewModel: AddToBasketViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val state by onlineSearchViewModel.state.collectAsStateWithLifecycle()
    val addToBasketViewState by addToBasketViewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Holds only the preview text set on entry; OnlineSearchScreen receives just its text, and
    // typed input never writes back here.
    val textFieldValueState =
        remember { mutableStateOf(TextFieldValue(text = "")) }

    // Keyed on the effect flow, so collection starts once and restarts only if the view model
    // exposes a different flow instance; it lives as long as this composition.
    LaunchedEffect(onlineSearchViewModel.effect) {
        onlineSearchViewModel.effect.collect { event ->
            when (event) {
                OnlineSearchEffect.NavigateTonBarcode -> {
                    navigateBarcode()
                }

                OnlineSearchEffect.NavigateToSignIn -> {
                    navigateToSignIn()
                }

                OnlineSearchEffect.NavigateToOnline -> {
                    navigateToOnline()
                }

                is OnlineSearchEffect.NavigateToDetail -> {
                    navigateToProductDetail(event.id, event.query, event.recommendedCode)
                }

                is OnlineSearchEffect.RedirectWithDeeplink -> {
                    navigateToUrlWithDeepLink(event.redirectUrl)
                }

                OnlineSearchEffect.GoToShare -> {
                    // sharedUrl is read when GoToShare arrives, so the chooser shares whatever URL
                    // the state holds at that moment; the null chooser title leaves the system
                    // default.
                    context.startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, state.sharedUrl),
                            null
                        )
                    )
                }

                // Back is received but has no action here; the back icon navigates directly.
                OnlineSearchEffect.Back -> {}
            }
        }

    }
    // Same pattern for add-to-basket effects; any effect not matched below falls into the empty
    // else branch and is ignored here.
    LaunchedEffect(addToBasketViewModel.effect) {
        addToBasketViewModel.effect.collect {
            when (it) {
                AddToBasketEffect.NavigateToBasket -> {
                    navigateToBasket()
                }

                is AddToBasketEffect.NavigateToDetail -> {
                    navigateToProductDetail(it.id, it.query, it.personaRecommendedCode)
                }

                is AddToBasketEffect.NavigateToKurbanForm -> {
                    navigateToKurbanFormScreen(it.type, it.instanceId)
                }

                is AddToBasketEffect.NavigateToOtvInformation -> {
                    navigateToOtvInformation(it.productId)
                }

                // A brand opens the product list filtered by brand ("Marka").
                is AddToBasketEffect.NavigateToBrand -> {
                    navigateToBrand("Marka", it.brandId)
                }

                else -> {}
            }
        }

    }


    // Runs once when the route enters composition. With previewText "milk", it first sends
    // OnFocusTextField(true), then stores "milk", which reaches OnlineSearchScreen as previewText
    // and triggers its OnTextChange effect. A null previewText does nothing.
    LaunchedEffect(key1 = Unit) {
        previewText?.let { text ->
            onlineSearchViewModel.handleEvent(
                OnlineSearchEvent.OnFocusTextField(true),
            )
            textFieldValueState.value =
                TextFieldValue(
                    text = text,
                )
        }
    }

    // The two view models are reached through different method references, onViewEvent and
    // onEvent, and effects above use handleEvent, so keep these entry points distinct when
    // renaming.
    OnlineSearchScreen(
        viewState = state,
        onViewEvent = onlineSearchViewModel::onViewEvent,
        addToBasketViewState = addToBasketViewState,
        onAddToBasketEvent = addToBasketViewModel::onEvent,
        navigateBack = navigateBack,
        previewText = textFieldValueState.value.text,
    )
}
/**
 * Stateless apart from a few remember flags: every sheet, dialog and result block below is gated
 * by a field of viewState, and every user action is forwarded as an event rather than handled
 * locally.
 */
@Composable
fun OnlineSearchScreen(
    viewState: OnlineSearchViewState,
    onViewEvent: (OnlineSearchEvent) -> Unit,
    addToBasketViewState: AddToBasketViewState,
    onAddToBasketEvent: (AddToBasketEvent) -> Unit,
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    previewText: String? = null,
) {
    val context = LocalContext.current
    val analyticsHelper = LocalAnalyticsHelper.current
    var showSheet by remember { mutableStateOf(false) }
    // Despite its name, this flag shows the camera permission dialog at the bottom of the Box; the
    // filter sheet is driven by viewState.isFiltersShow instead.
    var showFilterSheet by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // One sheet state is shared by the sort sheet and the filter sheet; skipPartiallyExpanded
    // makes either sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The refresh load state of these paging items decides whether LoadingContent shows its loader
    // further down.
    val lazyPagingItems = viewState.pagingProductList.collectAsLazyPagingItems()
    val keyboard = LocalSoftwareKeyboardController.current
    // Hides the keyboard as soon as the user starts scrolling
    val nestedScrollConnection = remember {
        // onPreScroll runs before the child scrolls; returning Offset.Zero consumes nothing, so
        // scrolling itself is unchanged and only the keyboard is hidden. The controller may be
        // null, hence the safe call.
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                keyboard?.hide()
                return Offset.Zero
            }
        }
    }
    // Result of the system camera permission request. Granted sends the same OnBarcodeClick as the
    // already-granted path; denied raises the local flag that shows CameraAlertDialog. The two if
    // checks are mutually exclusive.
    val launcherFine =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) {
                onViewEvent(OnlineSearchEvent.OnBarcodeClick)
            }
            if (!isGranted) {
                showFilterSheet = true
            }
        }

    // Keyed on Unit, so the field is reported focused once per entry into composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        onViewEvent(OnlineSearchEvent.OnFocusTextField(true))
    }

    when {
        // Null or empty previewText adds no effect. Each new non-empty value starts a fresh
        // LaunchedEffect and sends OnTextChange exactly once for that value.
        previewText.isNullOrEmpty() -> {}
        else -> {
            LaunchedEffect(key1 = previewText) {
                onViewEvent(OnlineSearchEvent.OnTextChange(TextFieldValue(previewText)))
            }
        }
    }

    // Sort-by sheet; dismissing it is reported as OnBottomSheetDismiss, and the view model is
    // expected to clear isShowBottomSheet.
    if (viewState.isShowBottomSheet) {
        A101ModalBottomSheet(
            onDismissRequest = {
                onViewEvent(OnlineSearchEvent.OnBottomSheetDismiss)
            },
            modifier = Modifier,
            sheetState = sheetState,
            content = {
                // A row shows as selected when its id equals selectedSortById.
                SearchSortByModalContent(
                    selectedValue = viewState.selectedSortById,
                    onSortSelected = { sortBy ->
                        onViewEvent(OnlineSearchEvent.OnSortBySelect(sortBy))
                    },
                )
            },
        )
    }

    // Missing title or message falls back through errorTitle() and errorMessage().
    if (viewState.isShowFail) {
        // Dismissal goes through OnFailModalDismiss, so hiding the sheet depends on the view model
        // clearing isShowFail.
        FailMessageBottomSheet(
            title = errorTitle(viewState.friendlyMessage?.title),
            message = errorMessage(viewState.friendlyMessage?.message),
            onDismiss = { onViewEvent(OnlineSearchEvent.OnFailModalDismiss) },
        )
    }

    // Composed on every pass with no flag here; what it shows comes entirely from
    // addToBasketViewState.
    AddToBasketScreen(
        viewState = addToBasketViewState,
        onViewEvent = onAddToBasketEvent,
    )

    // Filter sheet: RoundedCornerShape(0) is zero percent rounding, giving square corners, and
    // safeDrawing insets keep its content clear of system bars and cutouts. It reuses the sort
    // sheet's dismiss event and sheet state.
    if (viewState.isFiltersShow) {
        A101ModalBottomSheet(
            onDismissRequest = { onViewEvent(OnlineSearchEvent.OnBottomSheetDismiss) },
            modifier = Modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(0),
            windowInsets = { WindowInsets.safeDrawing },
            content = {
                ShowFilterDetailList(
                    state = viewState,
                    onViewEvent = onViewEvent,
                )
            },
        )
    }
    // Sign-in prompt; both buttons only send events, and navigation happens when the route
    // receives NavigateToSignIn.
    if (viewState.showSignInDialog) {
        SignInAlertDialog(
            onDismiss = { onViewEvent(OnlineSearchEvent.OnDismissSignInDialog) },
            onSignIn = { onViewEvent(OnlineSearchEvent.OnSignInClick) },
            modifier = Modifier,
        )
    }
    // Blocking dialog driven by isLoading, separate from the paging loader that LoadingContent
    // shows for result refreshes.
    LoadingDialog(
        visible = viewState.isLoading,
    )

    // A Box so that CameraAlertDialog, composed after the Column, sits above the search content.
    Box(
        modifier =
        modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white)),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Image itself has no description; the semantics block supplies the localized back
                // text so screen readers still announce the button.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_back),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .size(40.dp)
                        .clickableWithoutRipple {
                            // Calls the navigation lambda directly, which is why the route ignores
                            // the Back effect.
                            navigateBack()
                        }
                        .semantics {
                            contentDescription = context.getString(R.string.back)
                        },
                )
                // The Search IME action clears focus and searches (the keyword is kept for the next visit).
                // Typed text goes only through TextChange, and onQueryChange is a no-op. The field
                // is 40dp high and takes the width the back button and share icon leave.
                A101SearchBar(
                    modifier =
                    Modifier
                        .height(40.dp)
                        .weight(1f),
                    state = A101SearchBarState.SEARCH_AND_BARCODE,
                    keyboardOptions =
                    KeyboardOptions(
                        imeAction = ImeAction.Search,
                    ),
                    keyboardActions =
                    KeyboardActions(
                        onSearch = SearchActionHandler(focusManager, onViewEvent),
                    ),
                    value = viewState.query,
                    onSearchClick = {},
                    onValueChange = {
                        onViewEvent(OnlineSearchEvent.OnTextChange(it))
                    },
                    onCloseClick = {
                        onViewEvent(OnlineSearchEvent.OnClearText)
                    },
                    onBarcodeClick = {
                        checkAndRequestCameraPermission(
                            context,
                            Manifest.permission.CAMERA,
                            launcherFine,
                        ) {
                            // Runs only when permission was already granted; after a fresh grant,
                            // the launcher callback sends OnBarcodeClick without setting this
                            // flag.
                            showSheet = true
                            onViewEvent(OnlineSearchEvent.OnBarcodeClick)
                        }
                    },
                    onFocusChanged = { onViewEvent(OnlineSearchEvent.OnFocusTextField(it)) },
                )
                // The share icon appears only in RESULT state with a non-empty sharedUrl; its
                // click travels as OnShareClick, and the route opens the chooser on GoToShare.
                if (viewState.state == OnlineSearchStates.RESULT) {
                    if (!viewState.sharedUrl.isNullOrEmpty()) {
                        IconButton(onClick = { onViewEvent(OnlineSearchEvent.OnShareClick) }) {
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_share),
                                contentDescription = null,
                            )
                        }
                    }
                }
            }
            // The loader needs both conditions: a paging refresh in progress and a state other
            // than DEFAULT. While DEFAULT shows history and popular searches, a refresh never
            // hides them behind a spinner.
            LoadingContent(
                visible =
                lazyPagingItems.loadState.refresh is LoadState.Loading &&
                    viewState.state != OnlineSearchStates.DEFAULT,
                content = {
                    OnlineSearchStateContent(
                        viewState = viewState,
                        nestedScrollConnection = nestedScrollConnection,
                        onEvent = onViewEvent,
                        onBasketEvent = onAddToBasketEvent,
                        products = lazyPagingItems,
                        focusManager = focusManager,
                        analyticsHelper = analyticsHelper,
                    )
                },
            )
        }
        // Dismiss clears the flag; the settings action opens this app's details page through a
        // "package" URI but leaves the flag set, so the dialog stays until dismissed.
        if (showFilterSheet) {
            CameraAlertDialog(
                onDismiss = {
                    showFilterSheet = false
                },
                onAction = {
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null),
                        ),
                    )
                },
            )
        }
    }
}

/**
 * Preview of DEFAULT state with five history entries and four popular searches; all callbacks are
 * empty.
 */
@Composable
@PreviewLightDark
private fun SearchScreenDefaultPreview() {
    OnlineSearchScreen(
        viewState =
        OnlineSearchViewState(
            searchHistoryList =
            listOf(
                SearchInput(
                    0,
                    id = "0",
                    value = "Apple",
                ),
                SearchInput(
                    1,
                    id = "1",
                    value = "Deterjan",
                ),
                SearchInput(
                    2,
                    id = "2",
                    value = "Şampuan",
                ),
                SearchInput(
                    3,
                    id = "3",
                    value = "Kitap",
                ),
                SearchInput(
                    4,
                    id = "4",
                    value = "İçecekler",
                ),
            ).toImmutableList(),
            popularSearchList =
            listOf(
                "Tshirt",
                "Elbise",
                "Pantolon",
                "Çanta",
            ).toImmutableList(),
            state = OnlineSearchStates.DEFAULT,
        ),
        onViewEvent = { },
        addToBasketViewState = AddToBasketViewState(),
        onAddToBasketEvent = {},
        navigateBack = {},
    )
}

/**
 * Preview of CATEGORY state with five facets and five identical products whose only difference is
 * the id built from the index, and a prefilled query.
 */
@Composable
@PreviewLightDark
private fun SearchScreenCategoryPreview() {
    OnlineSearchScreen(
        viewState =
        OnlineSearchViewState(
            categoryList =
            List(5) {
                // Every facet has count 0 and is unselected, so the preview shows no active
                // filters.
                FacetField(
                    name = "Kategori $it",
                    count = 0,
                    isSelected = false,
                )
            }.toImmutableList(),
            productList =
            List(5) {
                Product(
                    id = "$it",
                    attributes =
                    Attributes(
                        name = "Apple iPhone 13 256 GB Cep Telefonu",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        1,
                        1,
                    ),
                    images =
                    listOf(
                        ProductImage(
                            url = "url",
                            imageType = "PRODUCT",
                        ),
                    ),
                    price =
                    Price(
                        normalStr = "11.699,00",
                        discountedStr = "10.699,00",
                        normal = null,
                        discounted = null,
                    ),
                    promotion = null,
                    alternativePromotion = null,
                    campaigns = null,
                    categories = null,
                    stock = null,
                )
            }.toImmutableList(),
            state = OnlineSearchStates.CATEGORY,
            query = TextFieldValue("Apple"),
        ),
        onViewEvent = { },
        addToBasketViewState = AddToBasketViewState(),
        onAddToBasketEvent = {},
        navigateBack = {},
    )
}

/**
 * Content of the filter sheet: the facet list, or the values of one facet once it is opened.
 */
@Composable
private fun ShowFilterDetailList(
    state: OnlineSearchViewState,
    onViewEvent: (OnlineSearchEvent) -> Unit,
) {
    // filterAndSortState chooses which screen fills the filter sheet; moving between them happens
    // only through events such as OnNavigateToFilterDetailClick and OnFilterDetailBackClick.
    when (state.filterAndSortState) {
        OnlineFilterAndSortStates.FILTER -> {
            // A null or empty count falls back to the plain apply text; otherwise the count is
            // formatted into filterApplyButtonText.
            val applyText = if (!state.filteredProductCount.isNullOrEmpty()) {
                // With filteredProductCount "42", the string resource id in filterApplyButtonText
                // is formatted with "42"; orEmpty only satisfies the nullable type, since the
                // check above already excludes null.
                stringResource(state.filterApplyButtonText, state.filteredProductCount.orEmpty())
            } else {
                stringResource(R.string.apply)
            }
            // Both the header action and sheet dismissal send OnBottomSheetDismiss, so closing
            // from the header behaves like swiping the sheet away.
            FilterScreen(
                onHeaderAction = { onViewEvent(OnlineSearchEvent.OnBottomSheetDismiss) },
                onClearAction = { onViewEvent(OnlineSearchEvent.OnClearFilters) },
                onApplyAction = { onViewEvent(OnlineSearchEvent.OnApplyFilter) },
                onFacetSelected = { facet -> onViewEvent(OnlineSearchEvent.OnNavigateToFilterDetailClick(facet)) },
                facets = state.filterList,
                headerState = state.headerBarState,
                applyText = applyText,
                applyEnabled = state.isFilterApplyButtonEnabled,
            )
        }

        OnlineFilterAndSortStates.FILTER_DETAIL -> {
            // Title and price steps come from filterDetailFacet and are null when no facet is set;
            // checked ids, select-all and price range are all read from view state, so each toggle
            // round-trips through the view model.
            FilterDetailScreen(
                onFacetChecked = { facetField, isChecked ->
                    onViewEvent(OnlineSearchEvent.OnCheckedChange(facetField, isChecked))
                },
                onSelectAll = { isChecked -> onViewEvent(OnlineSearchEvent.OnSelectAllFilterDetails(isChecked)) },
                onReset = { onViewEvent(OnlineSearchEvent.OnClearFilterDetail) },
                onApply = { onViewEvent(OnlineSearchEvent.OnApplyFilterDetail) },
                onBack = { onViewEvent(OnlineSearchEvent.OnFilterDetailBackClick) },
                title = state.filterDetailFacet?.name,
                items = state.filterDetailList,
                selectedItems = state.checkedFilterDetailIds,
                allSelected = state.isSelectAllFilterDetails,
                applyEnabled = state.isFilterDetailApplyButtonEnabled,
                isPriceFilter = state.isPriceFilter,
                priceRange = state.priceFilterRange,
                priceSteps = state.filterDetailFacet?.stepper,
                onDismiss = { onViewEvent(OnlineSearchEvent.OnBottomSheetDismiss) },
            )
        }
    }
}

/**
 * Runs onAction immediately when permission is already granted; otherwise it only launches the
 * request, and the outcome is handled in the launcher's callback, so onAction is not called on
 * that path.
 */
fun checkAndRequestCameraPermission(
    context: Context,
    permission: String,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    onAction: () -> Unit,
) {
    when {
        // checkSelfPermission reports the current grant without prompting the user.
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED -> {
            onAction()
        }

        else -> {
            // Shows the system dialog; the Boolean result is delivered to the callback given when
            // the launcher was created.
            launcher.launch(permission)
        }
    }
}
