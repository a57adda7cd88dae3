/*
 * Renders the banner screen: a title bar, an optional chip row, the promotion name for the
 * selected chip, an image carousel and a show-products button, plus a loading dialog, an image
 * popup and a leaving-warning dialog switched on by flags in the view state. BannerRoute gets the
 * view model from Hilt, collects its state and starts effect collection, then passes state and an
 * event callback to BannerScreen. BannerScreen holds no state of its own and reports user actions
 * as BannerScreenEvent values through onViewEvent. Only the leaving-dialog continue path also
 * calls goToProductListDeepLink directly.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101CarouselSlider
import com.calrivik.android.core.designsystem.component.A101ChipSet
import com.calrivik.android.core.designsystem.component.A101Dialog
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.LoadingDialog

@Composable
fun BannerRoute(
    navigateBack: () -> Unit,
    goToProductListDeepLink: (String) -> Unit,
    model: BannerViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops consuming state in the background.
    val state by model.state.collectAsStateWithLifecycle()
    // Keyed on model.effect, so the collector is started once and restarted only if that effect
    // object changes.
    LaunchedEffect(model.effect) {
        BannerEffectCollector(viewModel = model, onBack = navigateBack)
    }


    BannerScreen(
        viewState = state,
        onViewEvent = bannerEventDispatcher(viewModel = model),
        goToProductListDeepLink = goToProductListDeepLink
    )
}

@Composable
fun BannerScreen(
    viewState: BannerScreenViewState,
    onViewEvent: (BannerScreenEvent) -> Unit,
    goToProductListDeepLink: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    LoadingDialog(visible = viewState.loading)

    if (viewState.showProductImageDialog) {
        // The top system bar inset in pixels, used as the popup's y offset so the popup begins
        // below the status bar rather than under it.
        val statusBarHeight = WindowInsets.systemBars.getTop(LocalDensity.current)
        // focusable lets the popup receive the back press, which reaches onDismissRequest and
        // sends BannerImageDialogDismiss; taps outside do not close it.
        Popup(
            alignment = Alignment.TopCenter,
            offset = IntOffset(0, statusBarHeight),
            onDismissRequest = { onViewEvent(BannerScreenEvent.BannerImageDialogDismiss) },
            properties = PopupProperties(
                focusable = true,
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                excludeFromSystemGesture = true
            )
        ) {
            BannerScreenContent(state = viewState, onEvent = onViewEvent)
        }
    }

    if (viewState.showLeavingScreenWarningDialog) {
        // Back press and outside taps are disabled, so the dialog closes only through its buttons
        // or onDismiss.
        A101Dialog(
            title = stringResource(R.string.leaving_banner_page_title),
            description = stringResource(R.string.leaving_banner_page_desc),
            icon = R.drawable.ic_error,
            onDismiss = { onViewEvent(BannerScreenEvent.BannerImageDialogDismiss) },
            buttons = {
                ContinueButtonContent(
                    state = viewState,
                    onEvent = {
                        onViewEvent(it)
                        goToProductListDeepLink(viewState.selectedDeeplinkUrl.orEmpty())
                    }
                )
            },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                decorFitsSystemWindows = true
            )
        )
    }

    // systemBarsPadding insets the content from the status and navigation bars, unlike the popup,
    // which offsets itself manually.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.white))
            .systemBarsPadding()

    ) {
        A101TitleArea(
            title = stringResource(R.string.banners),
            modifier = Modifier.padding(vertical = 10.dp),
            backButtonClick = { onViewEvent(BannerScreenEvent.Back) }
        )

        // The chip row is left out when there are no chips.
        if (viewState.chipList.isNotEmpty()) {
            A101ChipSet(
                list = viewState.chipList,
                selectedChip = viewState.selectedChipName,
                onChipSelected = chipItemClickHandler(state = viewState, onEvent = onViewEvent)
            )
        }

        if (!viewState.promotionItems.isNullOrEmpty()) {
            // Chips and promotion items are matched by position. With chips [A, B, C] and B
            // selected, the index is 1 and item 1's displayName is shown. An unselected name gives
            // -1, which becomes null and then empty text. A list shorter than the index also
            // yields empty text through getOrNull.
            val selectedIndex = viewState.chipList.indexOf(viewState.selectedChipName).takeIf { it != -1 }
            val promotionText = selectedIndex?.let {
                viewState.promotionItems.getOrNull(it)?.displayName
            }.orEmpty()

            A101Text(
                text = promotionText,
                modifier = Modifier.padding(start = 28.dp, top = 24.dp),
                color = colorResource(id = R.color.black),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                )
            )
        }

        Spacer(modifier = Modifier.height(12.dp))
        if (!viewState.images.isNullOrEmpty()) {
            val selectedIndex =
                viewState.chipList.indexOf(viewState.selectedChipName).orZero()
            // weight(1f) lets the carousel take all height left over after the title, chips, text
            // and the fixed spacers and button.
            A101CarouselSlider(
                imageUrls = viewState.images,
                modifier = Modifier.weight(1f),
                currentPageChanged = bannerChangeHandler(onViewEvent),
                onImageClick = bannerImageClickHandler(onViewEvent)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The button stays disabled until a non-empty deeplink URL is in the state.
            A101Button(
                onClick = showProductsClickAction(onViewEvent),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                enabled = viewState.selectedDeeplinkUrl.isNullOrEmpty().not(),
                text = stringResource(R.string.show_products)
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
