/*
 * Builds the Compose UI of the online order detail screen. OnlineOrderDetailRoute reads the view
 * model state with lifecycle awareness and runs ScreenInitHandler once. It hands every effect to
 * OnlineOrderDetailEffectCollector along with the navigation callbacks and the context, then
 * renders OnlineOrderDetailScreen with model::setEvent as the event sink. The screen decides which
 * bottom sheets and loaders appear purely from flags in OnlineOrderDetailViewState. The sections
 * report taps through callbacks, mostly onViewEvent with OnlineOrderDetailEvent values, and
 * OrderNumberSection keeps its own copied flag, which a timed effect resets.
 */
package com.calrivik.android.ui.compose.online.order.detail

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.shadow
import com.calrivik.android.common.extensions.toColor
import com.calrivik.android.core.designsystem.component.TextWithIcon
import com.calrivik.android.data.remote.model.output.superapp.Status
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingAnimation
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import com.calrivik.android.common.extensions.isNotNull
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Icon
import androidx.compose.ui.text.font.FontWeight
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.data.remote.model.output.superapp.SummaryBadge
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * This section holds no state. Its only effect is sending OnLiveSupportClicked through onViewEvent.
 */
@Composable
fun LiveSupportSection(
    onViewEvent: (OnlineOrderDetailEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured during composition because the semantics block below is not a composable scope, so
    // stringResource cannot be called there and the string is read through the context instead.
    val context = LocalContext.current
    
    // Modifier order matters here: the ultra_light_gray background is drawn before the clip, so it
    // stays visible in the cut-away top corners behind the white rounded-top background. The three
    // paddings come after both backgrounds, so they inset only the button. Where the caller gives
    // no size, the section is 16 + 50 + 24 = 90dp tall.
    Box(
        modifier = modifier
            .background(colorResource(id = R.color.ultra_light_gray))
            .shadow(
                Color.Black.copy(alpha = 0.15f),
                16.dp,
                16.dp,
                modifier = Modifier
            )
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(
                color = Color.White,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .padding(bottom = 24.dp)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    ) {
        // Live support button
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.White)
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.dark_gray),
                    shape = RoundedCornerShape(25.dp)
                )
                .clip(RoundedCornerShape(25.dp))
                .padding(vertical = 12.dp)
                .clickableWithoutRipple(LiveSupportClickHandler(onViewEvent)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The semantics description repeats the visible live_support text, so TalkBack reads
            // the same words that are shown.
            TextWithIcon(
                modifier = Modifier.semantics {
                    contentDescription = context.getString(R.string.live_support)
                },
                text = stringResource(id = R.string.live_support),
                containerColor = colorResource(id = R.color.dark_gray),
                icon = ImageVector.vectorResource(id = R.drawable.ic_support),
                iconSize = 24.dp,
                spacing = 4.dp,
                iconTint = colorResource(id = R.color.dark_gray),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            )
        }
    }
}

/**
 * Shows status.text beside a cargo-box icon, and both the text and the icon tint come from
 * status.color. A null text shows as an empty string, and a null color is passed to toColor as an
 * empty string. Any tap calls onClick, and the view model is not involved here.
 */
@Composable
fun CancelReturnSection(
    status: Status,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    TextWithIcon(
        modifier = modifier
            .padding(top = 16.dp)
            .clickableWithoutRipple { onClick() },
        text = status.text ?: "",
        containerColor = (status.color ?: "").toColor,
        icon = ImageVector.vectorResource(id = R.drawable.ic_cargo_box),
        iconSize = 16.dp,
        spacing = 4.dp,
        iconTint = (status.color ?: "").toColor,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
    )
}

/**
 * Hands its content to a raw Layout with StackMeasurePolicy instead of a Column, so the size and
 * position of every child depend only on that policy. OrderNumberSection uses it to hold the
 * animated copied popup.
 */
@Composable
fun CustomColumn(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Children are measured and placed by the shared measure policy
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = StackMeasurePolicy
    )
}

/**
 * This preview and the next annotation render the same composable at 393x852dp, first in the
 * default mode and then with the night flag set.
 */
@Preview(
    name = "Online Order Detail Screen - Light",
    group = "compose-previews",
    showBackground = true,
    showSystemUi = false,
    widthDp = 393,
    heightDp = 852
)
@Preview(
    name = "Online Order Detail Screen - Dark",
    group = "compose-previews",
    showBackground = true,
    showSystemUi = false,
    widthDp = 393,
    heightDp = 852,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * The modifier passed here is fillMaxSize, so the screen's own fillMaxSize inside ConstraintLayout
 * changes nothing in the preview.
 */
@Composable
private fun OnlineOrderDetailScreenPreview() {
    // An empty view state: the title, the loader and the live support section.
    OnlineOrderDetailScreen(
        viewState = OnlineOrderDetailViewState(),
        onViewEvent = {},
        context = LocalContext.current,
        modifier = Modifier.fillMaxSize()
    )
}

@Preview(
    name = "Live Support Section - Light",
    group = "compose-previews",
    showBackground = true,
    showSystemUi = false,
    widthDp = 393,
    heightDp = 852
)
@Preview(
    name = "Live Support Section - Dark",
    group = "compose-previews",
    showBackground = true,
    showSystemUi = false,
    widthDp = 393,
    heightDp = 852,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun LiveSupportSectionPreview() {
    // The passed modifier comes first in the section's chain. The preview therefore shows a 32dp
    // white strip, then the section's gray layer, rounded white card and button below it.
    LiveSupportSection(
        onViewEvent = {},
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(top = 32.dp)
    )
}

// Route composable that connects the order detail screen to its view model,
// its navigation callbacks and its side effects.
@Composable
fun OnlineOrderDetailRoute(
    navigateBack: () -> Unit,
    navigateToOrderRate: (String, String, String, String) -> Unit,
    navigateToProductDetail: (String) -> Unit,
    navigateToOnlineOrderCancel: (String, String) -> Unit,
    navigateToOnlineOrderReturn: (String, String) -> Unit,
    navigateToInAppBrowser: (String, String) -> Unit,
    navigateToKurbanInfo: (String, String) -> Unit,
    model: OnlineOrderDetailViewModel = hiltViewModel<OnlineOrderDetailViewModel>(),
) {
    // The by delegate reads the latest collected value, and collectAsStateWithLifecycle stops
    // collecting while the lifecycle is below STARTED. The screen therefore shows the last state
    // received before the app went to the background.
    val state by model.state.collectAsStateWithLifecycle()
    // Read during composition because invoice links open through it when the effect arrives.
    val context = LocalContext.current
    // Keyed on Unit, so the detail loads and the screen event is sent once each time this route
    // enters composition, not on every recomposition.
    LaunchedEffect(Unit) { ScreenInitHandler(model)() }
    // Collection restarts only if the effect flow instance changes.
    LaunchedEffect(key1 = model.effect) {
        // collect suspends for as long as this effect is in composition and is cancelled when the
        // route leaves. Every effect goes to one collector that holds all the navigation callbacks
        // and the context, so a new navigation target needs both a new route parameter and a new
        // constructor argument here.
        model.effect.collect(
            OnlineOrderDetailEffectCollector(
                navigateBack,
                navigateToInAppBrowser,
                context,
                navigateToProductDetail,
                navigateToOrderRate,
                navigateToOnlineOrderCancel,
                navigateToOnlineOrderReturn,
                navigateToKurbanInfo
            )
        )
    }
    // Passing model::setEvent means every onViewEvent call from the sections below reaches the
    // view model directly. Changes show up only through a new state.
    OnlineOrderDetailScreen(
        state,
        model::setEvent,
        context,
    )
}

// Shows the order detail: the invoice and agreement sheets, the failure message and the
// constraint layout that places the title, the content, the loading indicator and the
// live support section.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnlineOrderDetailScreen(
    viewState: OnlineOrderDetailViewState,
    onViewEvent: (OnlineOrderDetailEvent) -> Unit,
    context: Context,
    modifier: Modifier = Modifier
) {
    // With skipPartiallyExpanded set to true, the agreement sheet opens straight to full height.
    // The invoice sheet is not given this state and uses the sheet component's default.
    val agreementSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Remembered at screen level, not inside the sheet, so the scroll position of the agreement
    // content is kept when the sheet is dismissed and shown again while this screen stays
    // composed.
    val scrollState = rememberScrollState()

    // The invoice sheet opens only when the list is non-null and non-empty. A null or empty list
    // shows no sheet. Dismissing it sends InvoiceModalDismiss.
    viewState.invoiceList?.let { list ->
        if (list.isNotEmpty())
            A101ModalBottomSheet(
                onDismissRequest = InvoiceModalDismissHandler(onViewEvent),
                modifier = Modifier,
                content = {
                    InvoiceModalSheetContent(viewState, onViewEvent)
                }
            )
    }

    // The sheet exists only while isShowAgreement is true, so closing it depends on the view model
    // clearing that flag after SalesAgreementDismissHandler sends its event. The 48dp top padding
    // keeps a gap above the expanded sheet.
    if (viewState.isShowAgreement) {
        A101ModalBottomSheet(
            onDismissRequest = SalesAgreementDismissHandler(onViewEvent),
            modifier = Modifier.padding(top = 48.dp),
            sheetState = agreementSheetState,
            content = {
                // The agreement text is shown as the HTML the view model received.
                AgreementWebViewContent(scrollState, viewState)
            }
        )
    }

    // friendlyMessage may be null, and then errorTitle and errorMessage receive null for both
    // values. isFailDialogDraggable is passed as allowHidden, so the view state decides this per
    // failure.
    if (viewState.showFail) {
        FailMessageBottomSheet(
            title = errorTitle(viewState.friendlyMessage?.title),
            message = errorMessage(viewState.friendlyMessage?.message),
            onDismiss = FailModalDismissAction(onViewEvent),
            allowHidden = viewState.isFailDialogDraggable
        )
    }

    ConstraintLayout(
        modifier
            .fillMaxSize()
            .background(Color.White)
    ) {

        // All four references are created on every composition, but invoiceLoading is only
        // constrained while the invoice loader is composed.
        val (title, body, liveSupportSection, invoiceLoading) = createRefs()
        val titleText = stringResource(id = R.string.order_detail)

        // The title is linked only to the parent top. statusBarsPadding sits inside its modifier
        // chain, so the title area grows by the status bar height and the body starts below it.
        A101TitleArea(
            backButtonClick = BackEventAction(onViewEvent),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp)
                .statusBarsPadding()
                .constrainAs(title) { top.linkTo(parent.top); width = Dimension.fillToConstraints }
                .semantics { contentDescription = context.getString(R.string.order_detail) },
            title = titleText
        )

        // Linked to all four parent edges, so the invoice loader is centred on the whole screen,
        // not on the body area between the title and the live support section.
        if (viewState.invoiceLoading) {
            LoadingAnimation(
                modifier = Modifier.constrainAs(invoiceLoading) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
            )
        }

        // The body stretches from the title's bottom to the live support section's top, because
        // fillToConstraints makes its height equal to the gap between those two links. Its height
        // therefore shrinks as either neighbour grows.
        LoadingContent(
            visible = viewState.loading,
            modifier = Modifier
                .constrainAs(body) {
                    top.linkTo(title.bottom)
                    bottom.linkTo(liveSupportSection.top)
                    height = Dimension.fillToConstraints
                },
            content = {
                // Positional, as the scope's own OnlineOrderDetailContent (title, body and live support
                // over again) takes the same names and would be chosen inside this layout.
                OnlineOrderDetailContent(viewState, onViewEvent, context)
            }
        )

        // Pinned to the parent bottom, and navigationBarsPadding comes after constrainAs, so the
        // button stays above the navigation bar. The body's bottom link follows the section's full
        // height, padding included.
        LiveSupportSection(
            onViewEvent, modifier = Modifier
                .constrainAs(liveSupportSection) {
                    bottom.linkTo(parent.bottom)
                }
                .navigationBarsPadding()
        )
    }
}

// Order information section: lays out the labelled order value, the delivery address,
// the note and the receiver details inside a bordered white card.
@Composable
fun OrderInformationSection(
    label: String?,
    value: String?,
    addressType: String?,
    address: String?,
    note: String?,
    receiverName: String?,
    modifier: Modifier = Modifier,
    hideIcon: Boolean = false,
) {
    // Read here for the semantics blocks below, which cannot call stringResource.
    val context = LocalContext.current

    // --- Title: "Order Information" ---
    val mTitle = stringResource(R.string.online_order_detail_order_information)
    // Clip, background and border share the same 16dp rounded shape, so the white fill and the
    // light gray outline follow identical corners.
    Column(
        modifier = ((modifier
                    .fillMaxWidth()
                    .wrapContentHeight()).clip(RoundedCornerShape(16.dp)).background(Color.White)).border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        A101Text(
            text = mTitle,
            modifier = Modifier
                .wrapContentWidth()
                .padding(16.dp)
                .semantics {
                    contentDescription = context.getString(R.string.online_order_detail_order_information)
                },
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            )
        )

        // --- Divider ---
        A101Divider()

        // The 16dp spacers before the first line and after the last line frame the text block
        // inside the card.
        Spacer(modifier = Modifier.height(16.dp))

        // --- Label: Value ---
        val labelValue = buildAnnotatedString {
            withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.tt_fors_medium)))) {
                // String templates write a null label as the word null, and value.toString() does
                // the same for a null value. For example, label "Order No" and value "123" give
                // "Order No: 123", with only the "Order No: " part in the medium font.
                append("$label: ")
            }
            withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.tt_fors_regular)))) {
                append(value.toString())
            }
        }
        // The description uses labelValue.text, the plain string without the font spans, so
        // TalkBack reads the same combined line.
        A101Text(
            text = labelValue,
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 16.dp)
                .semantics { contentDescription = labelValue.text },
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 14.sp)
        )

        Spacer(modifier = Modifier.height(4.dp))

        // --- Address Section ---
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .semantics {
                    // The row's description is only the delivery-address label. The address text
                    // inside is a separate child and is not part of this description.
                    contentDescription = context.getString(R.string.online_order_detail_delivery_address)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Address Type Icon
            val addressIconResId = when (addressType) {
                "HOME" -> R.drawable.ic_house
                "WORK" -> R.drawable.ic_office
                "STORE" -> R.drawable.ic_blue_store
                else -> R.drawable.ic_other_place
            }

            A101Text(
                text = stringResource(R.string.online_order_detail_delivery_address),
                modifier = Modifier.semantics {
                    contentDescription = context.getString(R.string.online_order_detail_delivery_address)
                },
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                )
            )

            // Gap between the label and the address
            Spacer(modifier = Modifier.width(2.dp))

            // The icon comes from an exact, case-sensitive match of addressType: HOME, WORK and
            // STORE each have their own drawable, and null or any other value, such as "home",
            // gets ic_other_place. hideIcon passes a null painter instead. Color.Unspecified keeps
            // the drawable's own colors.
            TextWithIcon(
                text = address.orEmpty(),
                containerColor = Color.Black,
                painter = if (hideIcon) null else painterResource(id = addressIconResId),
                iconSize = 13.dp,
                iconTint = Color.Unspecified,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                spacing = 2.dp,
                fontSize = 14.sp
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // --- Order Note ---
        A101Text(
            text = note.orEmpty(),
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 16.dp)
                .semantics { contentDescription = note.orEmpty() },
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
            )
        )

        Spacer(modifier = Modifier.height(4.dp))

        // --- Receiver Information ---
        val receiverContent = buildAnnotatedString {
            withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.tt_fors_medium)))) {
                // stringResource can be called inside buildAnnotatedString because the builder
                // runs inline within this composable. A space is appended so the name does not
                // touch the label.
                append(stringResource(R.string.online_order_detail_client_receiver) + " ")
            }
            withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.tt_fors_regular)))) {
                // As with the value above, a null receiverName is written as the word null.
                append(receiverName.toString())
            }
        }
        // The description is the plain text of the receiver line, label and name together.
        A101Text(
            text = receiverContent,
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 16.dp)
                .semantics { contentDescription = receiverContent.text },
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 14.sp)
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

// Order number row: tapping the number copies it and briefly shows a "copied" popup;
// an optional secondary text is shown at the end of the row.
@Composable
fun OrderNumberSection(orderNumber: String?, secondaryText: String?, modifier: Modifier = Modifier) {
  // zIndex 1 draws this row above any siblings left at the default 0 in the same parent.
  Row(
    modifier = modifier
      .zIndex(1f)
      .fillMaxWidth()
      .padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Remembered per composition of this row, so the copied flag is lost if the row leaves
    // composition.
    var copiedOrderNo by remember {mutableStateOf(false)}
    val context = LocalContext.current

    Row(
      modifier = Modifier
        .clickableWithoutRipple {
          // A tap copies only when orderNumber is non-null. setPrimaryClip replaces whatever the
          // clipboard held, under the clip label "key".
          if (orderNumber.isNotNull()) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("key", orderNumber)
            clipboard.setPrimaryClip(clip)
            copiedOrderNo = true
          }
        },
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
      content = {
        var position by remember {mutableStateOf(Offset.Zero)}
        LaunchedEffect(key1 = copiedOrderNo) {
          // The effect restarts each time copiedOrderNo changes. For example, a tap at 0ms sets
          // true, the effect waits 4000ms and sets false, and the popup then fades out over 400ms.
          // A second tap while the flag is already true leaves the key unchanged and does not
          // restart the timer, so the popup still hides 4s after the first tap. The restart caused
          // by setting false only sets false again.
          delay(4000)
          copiedOrderNo = false
        }
        Text(
          text = stringResource(id = R.string.order_no_short) + (orderNumber ?: ""),
          modifier = Modifier.semantics {
            // TalkBack gets a formatted order-number sentence as the state description. The
            // visible text is order_no_short followed by the number, or the label alone when the
            // number is null.
            val test = context.getString(R.string.new_order_no_formatter_for_talk_back, orderNumber ?: "")
            stateDescription = test
          },
          fontSize = 14.sp,
          fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
          color = colorResource(id = R.color.black),
          textAlign = TextAlign.Start
        )

        CustomColumn(
          modifier = Modifier.padding(start = 12.dp),
          content = {
            Row(
              modifier = Modifier
                .wrapContentWidth(),
              verticalAlignment = Alignment.CenterVertically
            ) {
              // The popup is composed only while copiedOrderNo is true, apart from the 400ms fade
              // in and fade out.
              AnimatedVisibility(
                visible = copiedOrderNo,
                enter = fadeIn(
                  animationSpec = tween(durationMillis = 400)
                ),
                exit = fadeOut(
                  animationSpec = tween(durationMillis = 400)
                )
              ) {
                Column(
                  modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(id = R.color.black), shape = RoundedCornerShape(5.dp)),
                  verticalArrangement = Arrangement.Center,
                  horizontalAlignment = Alignment.CenterHorizontally
                ) {
                  Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                      A101Text(
                        modifier = Modifier.wrapContentWidth(),
                        text = stringResource(id = R.string.copied),
                        style = TextStyle(
                          fontSize = 12.sp,
                          fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                          lineHeight = 16.sp
                        ),
                        color = colorResource(id = R.color.base_white)
                      )

                      Image(
                        modifier = Modifier
                          .padding(horizontal = 8.dp)
                          .width(16.dp),
                        painter = painterResource(id = R.drawable.ic_check),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(color = colorResource(id = R.color.accept_color))
                      )
                    }
                  )
                }
              }
            }
          }
        )
      }
    )

    // Shown whenever secondaryText is non-null, so an empty string still adds an empty text to the
    // end of the row.
    if (secondaryText.isNotNull()) {
      A101Text(
        modifier = Modifier
          .wrapContentWidth()
          .semantics {
            stateDescription = secondaryText ?: ""
          },
        text = secondaryText ?: "",
        style = TextStyle(
          fontSize = 14.sp,
          fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
          lineHeight = 21.sp
        ),
        color = colorResource(id = R.color.black)
      )
    }
  }
}

// Row of the order detail screen with the star rating or rate-order prompt
// and the send-invoice prompt.
@Composable
fun RateAndInvoiceSection(
    viewState: OnlineOrderDetailViewState,
    modifier: Modifier = Modifier,
    onViewEvent: (OnlineOrderDetailEvent) -> Unit,
) {
    // Read here for the semantics blocks below, which cannot call stringResource.
    val context = LocalContext.current
    // The fixed 94dp height is also what the 1dp divider fills through fillMaxHeight.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(94.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both columns use weight 0.5. When both are shown, each gets half the width left after
        // the divider. When only one is shown, it takes all of the remaining width, because a
        // weight counts only against the other weights present.
        if (viewState.rating != null || viewState.isRateable == true) {
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .clickableWithoutRipple {
                        // The same event is sent whether the column shows an existing rating or
                        // the rate prompt, so the view model must tell the two cases apart.
                        onViewEvent(OnlineOrderDetailEvent.OnRateOrderClicked)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                when {
                    viewState.rating != null -> {
                        // A missing rating value becomes 0 through orZero. Values 1 to 4 choose
                        // their own star drawable, and the else branch covers 5 and every other
                        // number, 0 included, with ic_star_five.
                        val imageResId = when (viewState.rating?.value?.toInt().orZero()) {
                            1 -> R.drawable.ic_star_one
                            2 -> R.drawable.ic_star_two
                            3 -> R.drawable.ic_star_three
                            4 -> R.drawable.ic_star_four
                            else -> R.drawable.ic_star_five
                        }
                        Image(imageVector = ImageVector.vectorResource(id = imageResId), contentDescription = "")
                        Spacer(modifier = Modifier.height(8.dp))
                        A101Text(
                            text = viewState.rating?.text.orEmpty(),
                            color = colorResource(R.color.black),
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                            )
                        )
                    }

                    // Reached only when rating is null, since the first branch wins whenever a
                    // rating exists.
                    viewState.isRateable == true -> {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_24_rateus),
                            contentDescription = stringResource(R.string.cd_online_order_detail_screen_star_icon)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        A101Text(
                            text = stringResource(R.string.rate_order),
                            color = colorResource(R.color.black),
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                            ),
                            modifier = Modifier.semantics {
                                contentDescription = context.getString(R.string.cd_rate_order_button)
                            }
                        )
                    }
                }
            }
        }

        // The divider follows showInvoiceSection, a separate flag from showInvoice, so the two can
        // disagree and draw a divider with no invoice column beside it.
        if (viewState.showInvoiceSection) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(colorResource(R.color.light_gray))
            )
        }

        // Compared with true, so a null showInvoice hides the invoice column.
        if (viewState.showInvoice == true) {
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .clickableWithoutRipple {
                        // The tap only sends the event, and the invoice sheet appears once the
                        // view model fills invoiceList.
                        onViewEvent(OnlineOrderDetailEvent.OnShowInvoiceClicked)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_20_invoice),
                    contentDescription = stringResource(R.string.cd_online_order_detail_screen_bill_icon)
                )
                Spacer(modifier = Modifier.height(8.dp))
                A101Text(
                    text = stringResource(R.string.send_invoice_to_your_email),
                    color = colorResource(R.color.black),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                    ),
                    modifier = Modifier.semantics {
                        contentDescription = context.getString(R.string.cd_invoice_button)
                    }
                )
            }
        }
    }
}

/**
 * Joins every badge into one centred text, each span in the badge's own color and followed by a
 * space. For example, badges "A" and "B" give "A B " with a trailing space. A null or empty list
 * produces an empty text on the gray background with 16dp padding.
 */
@Composable
fun SummarySection(
    modifier: Modifier = Modifier,
    list: ImmutableList<SummaryBadge>? = persistentListOf()
) {
    val backgroundColor = colorResource(R.color.ultra_light_gray)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each badge is appended in its own color, separated by a space
        val annotatedString = buildAnnotatedString {
            list?.forEach { badge ->
                withStyle(style = SpanStyle(color = badge.color.toColor)) {
                    append(badge.text + " ")
                }
            }
        }
        Text(
            modifier = Modifier.semantics { contentDescription = annotatedString.text },
            text = annotatedString,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            textAlign = TextAlign.Center
        )

    }
}

/**
 * Only providerType is set, and every other field keeps its default, so this renders the same
 * skeleton as the empty-state preview above.
 */
@Preview
@Composable
private fun OnlineOrderReturnScreenPreview() {
    val context = LocalContext.current
    OnlineOrderDetailScreen(
        OnlineOrderDetailViewState(providerType = ProviderType.TOMKREDI),
        {},
        context,
        Modifier
    )
}
