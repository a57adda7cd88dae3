/*
 * Builds the main dashboard screen and the smaller widgets it uses. DashboardRoute holds the
 * state: it collects the ViewModel's state, sends each one-shot effect to a navigation callback,
 * shows the policy dialogs, and passes everything else to DashboardScreen. DashboardScreen does
 * not own that state. It turns flags in DashboardViewState into dialogs and sheets, and lays out a
 * Scaffold with a tab bar, bottom bar, FAB and content. Every user action goes back up as a
 * DashboardEvent through onViewEvent. The code reads and writes shared fields on the global
 * Session object during composition. The remaining composables are shared pieces: an auto-sliding
 * campaign pager, a promotion row, image cards, banner buttons and the Hadi promotion block.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Dialog
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.A101PageIndicator
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.SignInAlertDialog
import com.calrivik.android.data.remote.model.output.plus.HadiDashboardPropertiesPayload
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.CampaignItem
import com.calrivik.android.domain.usecase.superapp.Channel
import com.calrivik.android.domain.usecase.superapp.PromotionItem
import com.calrivik.android.ui.component.PolicyDetailDialog
import com.calrivik.android.ui.component.PolicyReminderDialog
import com.calrivik.android.ui.compose.dashboard.banner.SubscribeBannerModalSheet
import com.calrivik.android.ui.compose.dashboard.bottombar.DashboardNavDestination
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.ServiceType
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay

/**
 * Entry point that holds the state, wrapping the stateless DashboardScreen. Every navigation
 * target comes in as a callback, so this function never touches a NavController itself. viewModel
 * defaults to the Hilt-scoped instance, but a caller may pass another one.
 */
@Composable
fun DashboardRoute(
    navigateBack: () -> Unit,
    navigateToKapida: () -> Unit,
    navigateToOnline: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToBarcode: () -> Unit,
    navigateToNearByStore: () -> Unit,
    navigateToBanner: (String) -> Unit,
    navigateToBrochureForDeeplink: (String) -> Unit,
    navigateToDashboardSearch: () -> Unit,
    navigateToRecommendedDeepLink: (String) -> Unit,
    navigateToGiftCard: () -> Unit,
    navigateToPlusQr: () -> Unit,
    navigateToDashboardCorpRecommendationScreen: (String) -> Unit,
    navigateToProductCategoryListFromDashboard: (String) -> Unit,
    navigateToOnlineProductDetail: (String) -> Unit,
    navigateToKapidaProductDetail: (String) -> Unit,
    navigateToA101Hadi: (String?) -> Unit,
    onBottomNavigationItemClick: (DashboardNavDestination) -> Unit,
    entryRoute: String? = null,
    viewModel: DashboardViewModel= hiltViewModel()
) {
    // The permission result is ignored. Whether the user grants or denies the permission,
    // navigateToBarcode runs once the system request returns. The launcher is handed to the effect
    // collector below together with the navigation callbacks.
    val contactsPermissionResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { _ ->
            navigateToBarcode()
        }
    )

    // This runs during every composition of the route, not inside an effect. Each recomposition
    // therefore resets the shared Session.tabBarPosition to 0.
    Session.tabBarPosition = 0
    // Lifecycle-aware collection stops while the screen is below STARTED, and each new state value
    // recomposes this route.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // The login state is checked again on every resume, so a sign-in made elsewhere shows here.
    DisposableEffect(lifecycleOwner, effect = DisposableLifecycleObserverLambda(lifecycleOwner, viewModel))

    // The arguments are positional and several have the same (String) -> Unit type. Their order
    // must match the parameter list of DashboardEffectCollectingLambda. Swapping two of them would
    // still compile but send the user to the wrong screen. The key is the effect stream itself, so
    // collection restarts only if that object changes.
    LaunchedEffect(viewModel.effect) {
        DashboardEffectCollectingLambda(
            viewModel,
            navigateBack,
            navigateToKapida,
            navigateToOnline,
            navigateToNearByStore,
            navigateToGiftCard,
            navigateToBanner,
            navigateToDashboardSearch,
            navigateToBrochureForDeeplink,
            navigateToProductCategoryListFromDashboard,
            context,
            navigateToOnlineProductDetail,
            navigateToKapidaProductDetail,
            navigateToSignIn,
            contactsPermissionResultLauncher,
            navigateToDashboardCorpRecommendationScreen,
            navigateToA101Hadi,
            navigateToPlusQr,
        )
    }

    // Both conditions are required. The null check here is what makes the non-null assertion on
    // updatedPolicies inside the dialog call hold.
    if (state.showUpdatedPoliciesDialog && state.updatedPolicies != null) {
        PolicyReminderDialog(
            policyList = state.updatedPolicies!!.toImmutableList(),
            onReadButtonClick = SetAgreementReadAction(viewModel),
            onItemClick = PolicyDetailClickAction(viewModel)
        )
    }

    // When no content has been selected yet, the elvis operator gives a pair of nulls. The detail
    // dialog still opens, with a null title and a null body.
    if (state.showSelectedPolicyDetailDialog) {
        val (title, content) = state.selectedPolicyContent ?: (null to null)
        PolicyDetailDialog(
            title = title,
            content = content,
            onBackClicked = HidePolicyDetailAction(viewModel)
        )
    }

    // Only state and an event sink go down to the screen. viewModel::setEvent is a bound
    // reference, so every DashboardEvent raised below reaches this ViewModel instance.
    DashboardScreen(
        onBottomNavigationItemClick = onBottomNavigationItemClick,
        viewState = state,
        onViewEvent = viewModel::setEvent,
        entryRoute = entryRoute,
    )
}

/**
 * Stateless screen: what it shows depends only on viewState. It never changes that state itself
 * and only reports intents through onViewEvent, so it can be driven with any state object.
 */
@Composable
fun DashboardScreen(
    onBottomNavigationItemClick: (DashboardNavDestination) -> Unit,
    viewState: DashboardViewState,
    onViewEvent: (event: DashboardEvent) -> Unit,
    modifier: Modifier = Modifier,
    entryRoute: String? = null,
) {
    // Keyed on a constant, so this runs once each time DashboardScreen enters composition. It
    // sets the default analytics parameters and reports the screen.
    LaunchedEffect(key1 = true) {
        FirebaseScreenEventEffect(onViewEvent)
    }

    // Remembered across recompositions. With skipPartiallyExpanded set, the agreement sheet opens
    // straight to full height and never stops half way.
    val agreementPolicySheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val flyerCategories = rememberScrollState(0)

    // Also keyed on a constant, so the policies are requested once per entry into composition, not
    // on every recomposition.
    LaunchedEffect(key1 = Unit, block = DashboardLaunchEffect(onViewEvent))

    // This check runs in the composition body. While both Session flags keep these values, every
    // recomposition sends another OnChannelClick(ECOM).
    if (Session.isOnWithoutSignInClickedNavigation && !Session.isSignInFromDashboard) {
        onViewEvent(DashboardEvent.OnChannelClick(Channel.ECOM))
    }
    // The dialog and sheet conditions below are independent ifs, so more than one can show at
    // once.
    if (viewState.isShowFail) {
        // errorTitle and errorMessage are called on nullable Strings. They receive null whenever
        // friendlyMessage or one of its fields is null, so they decide what text appears in that
        // case.
        FailMessageBottomSheet(
            title = viewState.friendlyMessage?.title.errorTitle(),
            message = viewState.friendlyMessage?.message.errorMessage(),
            onDismiss = { onViewEvent(DashboardEvent.OnFailModalDismiss) }
        )
    }

    if (viewState.showSignInDialog) {
        // Dismissing and signing in are separate events. Only the sign-in path goes through
        // SignInClickLambda.
        SignInAlertDialog(
            onDismiss = { onViewEvent(DashboardEvent.OnDismissSignInDialog) },
            onSignIn = SignInClickLambda(onViewEvent),
            modifier = Modifier
        )
    }

    if (viewState.showSubscribeToBanner) {
        // The email field is controlled. It shows viewState.query and only reports keystrokes as
        // OnTextChange. Typed text appears only after the ViewModel writes it back into query.
        SubscribeBannerModalSheet(
            onDismiss = SubscribeSheetDismissLambda(onViewEvent),
            onContinueClick = SubscribeSubmitAction(onViewEvent),
            onSecondaryClick = { onViewEvent(DashboardEvent.OnExplicitConsentSubscribeClick) },
            onPrivacyClick = { onViewEvent(DashboardEvent.OnClarificationSubscribeClick) },
            onEmailChange = { onViewEvent(DashboardEvent.OnTextChange(it)) },
            value = viewState.query,
            isLoading = viewState.isLoadingAgreements
        )
    }

    // Visibility depends only on isShowAgreementPolicySheet. Closing the sheet sends an event
    // rather than hiding it here, so the sheet stays until the state flag changes. The 48dp top
    // padding keeps a strip of the screen visible above it.
    if (viewState.isShowAgreementPolicySheet) {
        A101ModalBottomSheet(
            onDismissRequest = AgreementPolicyDismissAction(onViewEvent),
            modifier = Modifier.padding(top = 48.dp),
            sheetState = agreementPolicySheetState
        ) {
        }
    }
    // showSubscriptionDialog is a nullable Boolean, and comparing it with true treats null as
    // hidden. Likewise, a null isEmailSubscriptionSuccess is passed as false, which shows the
    // error icon.
    if (viewState.showSubscriptionDialog == true) {
        val isSuccess = viewState.isEmailSubscriptionSuccess

        SubscribeResultDialog(
            message = viewState.emailSubscriptionMessage,
            isSuccess = isSuccess ?: false,
            onDismiss = SubscribeDialogDismissAction(onViewEvent)
        )
    }

    // Cancelling and approving send different events, so only approval leads towards the Hadi
    // flow.
    if (viewState.showA101HadiDialog) {
        NavigateA101HadiDialog(
            onDismissRequest = { onViewEvent(DashboardEvent.A101HadiDialogDismissed) },
            onApprove = A101HadiDialogConfirmAction(onViewEvent)
        )
    }

    // navigationBarsPadding on the Scaffold keeps the bottom bar and FAB above the system
    // navigation bar. The status bar inset is handled inside A101TopAppbar instead. The profile
    // and notification callbacks are empty lambdas here.
    Scaffold(
        modifier = modifier
            .navigationBarsPadding(),
        topBar = {
            A101TopAppbar(
                onProfileClick = {},
                onNotificationsClick = {},
                tabs = {
                    DashboardToolbarTabs(
                        onChannelSelected = { onViewEvent(DashboardEvent.OnChannelClick(it)) }
                    )
                }
            )
        },
        bottomBar = {
            DashboardBottomBarContent(onEvent = onBottomNavigationItemClick)
        },
        floatingActionButton = {
            DashboardFabButton(
                onEvent = onViewEvent,
                state = viewState
            )
        }
    ) { padding ->

        DashboardLoadingContent(
            viewState = viewState,
            onAction = onViewEvent,
            title = entryRoute.orEmpty(),
            paddingValues = padding
        )
    }
}

// Negative paddings are clamped to zero.
internal fun Dp.safePadding(): Dp = if (this < 0.dp) 0.dp else this

/**
 * Shows campaigns in a rounded, swipeable pager that moves forward by itself every four seconds
 * and wraps from the last page back to the first. Nothing is drawn inside the clipped box when the
 * list is empty.
 */
@Composable
internal fun CampaignPager(
    onCampaignClick: (CampaignItem) -> Unit,
    modifier: Modifier = Modifier,
    campaignList: CampaignList = CampaignList(),
    contentScale: ContentScale = ContentScale.Crop,
    indicatorColor: Color = colorResource(id = R.color.white),
) {
    // The page count is a lambda, so it reads campaignList.size every time it is asked. A new list
    // changes the number of pages without recreating the pager state.
    val pagerState = rememberPagerState(pageCount = { campaignList.size })
    val coroutineScope = rememberCoroutineScope()
    var isAutoSliding by remember { mutableStateOf(false) }

    // The auto-slide effect only exists for a non-empty list, so the modulo below never divides by
    // zero. If the list becomes empty, the effect leaves composition and its loop is cancelled.
    if (campaignList.isNotEmpty()) {
        // The key is the negated scroll flag, which flips when a drag or animation starts and
        // again when it ends. Each flip cancels the loop and starts a new one, so the four-second
        // wait is counted from the latest scroll change rather than on a fixed clock.
        LaunchedEffect(!pagerState.isScrollInProgress) {
            while (true) {
                delay(4000)
                if (!pagerState.isScrollInProgress) {
                    // For three campaigns with page 2 showing, (2 + 1) % 3 = 0, so the pager
                    // animates back to the first page instead of past the end.
                    val nextPage = (pagerState.currentPage + 1) % campaignList.size
                    pagerState.animateScrollToPage(nextPage)
                }
            }
        }

    }

    val isLastPage = remember {
        derivedStateOf {
            pagerState.currentPage == pagerState.pageCount - 1
        }
    }

    DisposableEffect(isLastPage.value) {
        onDispose {

        }
    }

    Box(
        modifier = modifier.clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        val count = campaignList.size

        // Box is an inline function, so this return leaves CampaignPager itself. The clipped Box
        // stays, but the pager and indicator are skipped.
        if (count == 0) {
            return
        }

        // Each page gets the whole list plus its index and count. The click handler casts with an
        // unchecked `as`, so whatever CampaignPagerItemContent passes to onEvent must be a
        // CampaignItem, or a ClassCastException is thrown.
        HorizontalPager(
            state = pagerState
        ) { index ->
            CampaignPagerItemContent(
                campaigns = campaignList,
                page = index,
                count = count,
                contentScale = contentScale,
                onEvent = { onCampaignClick(it as CampaignItem) }
            )
        }

        // A single campaign gets no indicator. With three pages and page 1 showing, 1 % 3 = 1, so
        // the indicator follows the pager's current page.
        if (count > 1) {
            A101PageIndicator(
                pageCount = count,
                currentPage = pagerState.currentPage % count,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(16.dp),
                activeColor = indicatorColor
            )
        }
    }
}

/**
 * Clickable card filled with a cropped remote image. The border is drawn before the clip and the
 * white background after it, so the fill and the image follow the 12dp rounded corners.
 */
@Composable
fun NavigationCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imgUrl: String? = "",
) {
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier
            .border(1.dp, colorResource(R.color.light_gray), shape)
            .clip(shape)
            .background(colorResource(R.color.white))
            .clickableWithoutRipple(onClick),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = imgUrl,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
    }
}

/**
 * Result dialog with an empty title. The icon is the success or error drawable depending on
 * isSuccess. The modifier goes to the button content, not to the dialog.
 */
@Composable
fun SubscribeResultDialog(
    message: String,
    isSuccess: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {}
) {
    val iconRes = if (isSuccess) R.drawable.ic_success else R.drawable.ic_error
    A101Dialog(
        title = "",
        description = message,
        icon = iconRes,
        onDismiss = onDismiss,
        buttons = SubscribeResultDialogContent(modifier, onDismiss)
    )
}

/**
 * Gradient top bar whose only content is the tabs slot. It has a transparent background and no
 * elevation, so the blue gradient on the modifier is what shows.
 */
@Composable
fun A101TopAppbar(
    onProfileClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    tabs: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    showNotification: Boolean = false,
    showProfile: Boolean = false,
    flag: Boolean = false,
    count: Int = 0
) {

    // The status bar height is added to the top padding. The gradient then extends behind the
    // status bar while the tabs start 6dp below it.
    val statusHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    TopAppBar(modifier = modifier
        .background(Brush.horizontalGradient(
            listOf(
                colorResource(id = R.color.home_blue),
                colorResource(id = R.color.blue)
            )
        )),
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
        contentPadding = PaddingValues(top = 6.dp + statusHeight)) {
        tabs()
    }
}

/**
 * Titled horizontal row of promotion cards. Each card is 28% of the screen width, so a 360dp-wide
 * screen gives cards of 100.8dp, and several fit side by side.
 */
@Composable
fun PromotionList(
    list: PromotionList,
    onPromotionClick: (PromotionItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val width = LocalConfiguration.current.screenWidthDp.dp * 0.28f
    Column(
        modifier = modifier, horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top
    ) {
        // The semantics block gives the heading a content description taken from a separate string
        // resource, in addition to its visible text.
        Text(
            stringResource(id = R.string.banners),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .semantics {
                    contentDescription = context.getString(R.string.cd_dashboard_screen_banners_title)
                }, fontSize = 14.sp, fontWeight = FontWeight.Medium
        )
        LazyRow(
            contentPadding = PaddingValues(start = 16.dp, end = 8.dp)
        ) {
            items(list.items) {
                PromotionItem(
                    modifier = Modifier.width(width),
                    item = it,
                    onClick = { onPromotionClick.invoke(it) }
                )
            }
        }
    }
}

/**
 * 80dp-tall promotion card split into a name strip and an image area. Weights 0.33 and 0.65 are
 * scaled to their total of 0.98, giving about 26.9dp and 53.1dp.
 */
@Composable
internal fun PromotionItem(
    item: PromotionItem, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(80.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickableWithoutRipple(onClick),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.33f)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                        .semantics { contentDescription = item.displayName.orEmpty() }
                ) {
                    // The name is drawn only when it is non-empty. The white strip keeps its
                    // weighted height either way.
                    if (!item.displayName.isNullOrEmpty()) {
                        A101Text(
                            text = item.displayName,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(4.dp)
                                .semantics { contentDescription = item.displayName.orEmpty() },
                            // A colour string that parseColor cannot read falls back to black.
                            color = if (!item.textColor.isNullOrEmpty()) {
                                // parseColor reads forms such as #RRGGBB and #AARRGGBB plus a few
                                // colour names. runCatching turns the IllegalArgumentException it
                                // throws for anything else into null.
                                runCatching { Color(android.graphics.Color.parseColor(item.textColor)) }.getOrNull()
                                    ?: colorResource(R.color.black)
                            } else {
                                colorResource(R.color.black)
                            },
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                            ),
                            maxLines = 2
                        )
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.65f)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                ) {
                    // FillBounds stretches the banner image to the box without keeping its aspect
                    // ratio.
                    AsyncImage(
                        model = item.url, contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 4.dp, end = 4.dp),
                        contentScale = ContentScale.FillBounds
                    )

                    // Drawn after the banner image, so this 25dp white strip with the icon covers
                    // the bottom of that image.
                    AsyncImage(
                        model = item.iconUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(25.dp)
                            .background(Color.White)
                            .align(Alignment.BottomCenter),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}

/**
 * Full-width banner button with a 6.6:1 aspect ratio, so a 360dp width gives about 54.5dp of
 * height. The blue background shows until the image loads, and stays if the image does not load.
 */
@Composable
internal fun SubscribeToFlyersButton(
    imgUrl: String, text: String, onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 6.6f)
            .clip(RoundedCornerShape(16.dp))
            .background(colorResource(R.color.blue))
            .clickableWithoutRipple(onClick), contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = imgUrl,
            contentDescription = stringResource(R.string.cd_dashboard_screen_subscribe_to_flyers_button_background_image),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Text(
            text,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .semantics { contentDescription = text },
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Fixed 50dp-high button whose width comes from the caller's modifier. Unlike the flyers button it
 * uses black text and has no fallback background colour.
 */
@Composable
internal fun NearByStoreButton(
    imgUrl: String,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(height = 50.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickableWithoutRipple(onClick),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = imgUrl,
            contentDescription = stringResource(R.string.cd_dashboard_nearbystore_button_background),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Text(
            text,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .semantics { contentDescription = text },
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Hadi promotion block. The gradient entry row is always drawn. The larger cashback banner below
 * it depends on the payload and the channel.
 */
@Composable
fun A101HadiContent(
    data: HadiDashboardPropertiesPayload?,
    isKapidaChannel: Boolean,
    modifier: Modifier = Modifier,
    onHadiClick: () -> Unit = {},
    onBannerClick: () -> Unit = {}
) {
    val context = LocalContext.current

    // IntrinsicSize.Min sets the column's height from its children's minimum intrinsic heights.
    // That gives the weighted and fillMaxHeight children below a bounded height to fill.
    // mergeDescendants = false keeps each child's own accessibility node.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .semantics(mergeDescendants = false) {
                contentDescription = context.getString(R.string.cd_dashboard_screen_hadi_top_and_banner)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // padding comes before clickableWithoutRipple in the chain, so taps only register on the
        // content area inside the 18dp/16dp padding, not on the padded edge of the gradient.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            colorResource(id = R.color.price_blue),
                            colorResource(id = R.color.blue)
                        )
                    )
                )
                .padding(horizontal = 18.dp, vertical = 16.dp)
                .clickableWithoutRipple(onHadiClick)
                .semantics {
                    contentDescription = context.getString(R.string.cd_dashboard_screen_hadi_icon)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                ImageVector.vectorResource(R.drawable.ic_a101_hadi_logo_white),
                contentDescription = "HadiLogo"
            )
            Text(
                text = buildAnnotatedString {
                    append(stringResource(id = R.string.a101_hadi_button_first_part))
                    withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold)))) {
                        append(" " + stringResource(id = R.string.a101_hadi_button_second_part))
                    }
                    append(stringResource(id = R.string.a101_hadi_button_third_part))
                },
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
                    .semantics {
                        contentDescription = context.getString(R.string.cd_dashboard_screen_hadi_go_to_page_arrow)
                    },
                color = Color.White,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                )
            )
            Icon(
                ImageVector.vectorResource(R.drawable.ic_arrow_right),
                contentDescription = "Right Arrow",
                modifier = Modifier.padding(start = 7.dp),
                tint = Color.White
            )
        }

        // The banner needs data. With data present it shows whenever the channel is not Kapida. On
        // Kapida it shows only when hasHadiMembership is exactly false, so a true or null
        // membership hides it there.
        if ((data != null) && ((data.hasHadiMembership == false) || !isKapidaChannel)) {
            Spacer(Modifier.height(15.dp))

            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .border(
                        border = BorderStroke(1.dp, colorResource(R.color.soft_gray)),
                        shape = RoundedCornerShape(16.dp)
                    )
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .paint(
                            painterResource(R.drawable.bg_a101_hadi_banner),
                            contentScale = ContentScale.Crop
                        )
                        .clickableWithoutRipple(onBannerClick)
                ) {
                    // The logo and text column take 75% of the banner width. This leaves the right
                    // quarter for the phone image aligned to BottomEnd.
                    Row(
                        modifier = Modifier.fillMaxWidth(0.75f),
                    ) {
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.SpaceBetween
                        ) {
                            Image(
                                painterResource(R.drawable.ic_hadi_logo_white),
                                contentDescription = "HadiLogo",
                                modifier = Modifier.padding(
                                    start = 16.dp, top = 20.dp
                                )
                            )
                            Image(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_a101_hadi_cashback_money),
                                contentDescription = "CashbackMoney",
                                modifier = Modifier.width(100.dp)
                            )
                        }

                        // SpaceBetween pushes the banner text to the top and the download pill to
                        // the bottom of the bounded height.
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(vertical = 16.dp),
                            verticalArrangement = Arrangement.SpaceBetween
                        ) {
                            // A null banner text is shown as an empty string rather than skipping
                            // the Text.
                            A101Text(
                                data.hadiBannerText ?: "", color = Color.White,
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                                )
                            )

                            Spacer(Modifier.height(5.dp))

                            Row(
                                modifier = Modifier
                                    .background(
                                        color = colorResource(
                                            R.color.purple
                                        ), shape = RoundedCornerShape(8.dp)
                                    )
                                    .padding(horizontal = 8.dp, vertical = 6.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                A101Text(
                                    text = stringResource(id = R.string.a101_hadi_download_hadi),
                                    color = Color.White,
                                    style = TextStyle(
                                        fontSize = 12.sp,
                                        fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold))
                                    )
                                )
                                Icon(
                                    imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right),
                                    modifier = Modifier
                                        .padding(start = 8.dp)
                                        .size(8.dp),
                                    contentDescription = "Right Arrow",
                                    tint = Color.White
                                )
                            }
                        }
                    }

                    // Drawn last in the Box, so the phone image sits on top of the content in the
                    // bottom-right corner.
                    Image(
                        painterResource(R.drawable.ic_a101_hadi_cashback_phone),
                        modifier = Modifier.align(Alignment.BottomEnd),
                        contentDescription = "CashbackMoney",
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun DashBoardPreview() {
    A101Theme {
    }
}

@Preview
@Composable
private fun CustobTabRowPreview() {
    A101Theme {

    }
}

@Preview
@Composable
private fun A101HadiComponentPreview() {
    A101Theme {

    }
}
