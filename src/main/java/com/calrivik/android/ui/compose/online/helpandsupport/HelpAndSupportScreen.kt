/*
 * Shows a help-and-support screen, where HelpAndSupportRoute connects a Hilt-provided view model
 * to the stateless HelpAndSupportScreen. The route collects the model's state while the lifecycle
 * allows and sends every user action back through model::setEvent. Two LaunchedEffect blocks start
 * when the route enters composition: one collects the model's effects into the navigation
 * callbacks, and the other sends a screen event. The screen draws a title bar with back handling,
 * a scrolling list built from viewState.menuItems, and a rounded call row below the list. The
 * preview shows the screen with a default state and a handler that does nothing.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.profile.OnlineProfileMenuItem
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun HelpAndSupportRoute(
    navigateBack: () -> Unit,
    navigateToFaq: () -> Unit,
    navigateToTransactionGuide: () -> Unit,
    navigateToLiveSupport: () -> Unit,
    model: HelpAndSupportViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so
    // viewState only changes while the screen is at least started.
    val viewState by model.state.collectAsStateWithLifecycle()
    // The context is read here because a CompositionLocal can only be read during composition, not
    // inside the coroutine that the effect below launches.
    val context = LocalContext.current
    // Keyed on model.effect, so the collector restarts only when that object changes, not on
    // recomposition; the navigation lambdas are captured when the collector launches.
    LaunchedEffect(key1 = model.effect) {
        collectEffects(
            viewModel = model,
            onBack = navigateBack,
            onNavigateToFaq = navigateToFaq,
            onNavigateToLiveSupport = navigateToLiveSupport,
            onNavigateToTransactionGuide = navigateToTransactionGuide,
            context = context
        )
    }

    // A Unit key runs this block each time the route enters composition, not on recomposition.
    LaunchedEffect(key1 = Unit) {
        sendScreenEvent(model)
    }

    HelpAndSupportScreen(
        viewState = viewState,
        onViewEvent = model::setEvent
    )
}

@Composable
fun HelpAndSupportScreen(
    viewState: HelpAndSupportScreenViewState,
    onViewEvent: (HelpAndSupportScreenEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The dialog is declared outside the column, and whether it shows follows viewState.loading
    // alone.
    LoadingDialog(visible = viewState.loading)
    // The background comes before systemBarsPadding, so white fills the area behind the system
    // bars while the content stays inset.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white))
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        A101TitleArea(
            modifier = Modifier
                .background(colorResource(id = R.color.white))
                .padding(top = 16.dp),
            title = stringResource(id = R.string.help_and_support),
            backButtonClick = BackClickHandler(onViewEvent)
        )
        // weight(1f) gives the list only the height left after the title and the call row, so a
        // long list scrolls instead of pushing the call row off screen.
        LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f)
        ) {
            // The keys use the type name, so each type may appear at most once in menuItems,
            // because LazyColumn throws on duplicate keys.
            itemsIndexed(
                items = viewState.menuItems,
                key = { _, menuItem -> menuItem.type.name },
                contentType = { _, menuItem -> menuItem.type.name }
            ) { index, menuItem ->
                OnlineProfileMenuItem(
                    onClick = MenuItemClickHandler(menuItem, onViewEvent),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 20.dp)
                        .semantics {
                            // The accessibility label uses the same string resource as the visible
                            // title.
                            contentDescription = context.getString(menuItem.title)
                        },
                    titleRes = menuItem.title,
                    iconRes = menuItem.icon,
                )
                // A divider goes only between rows: with three items, rows 0 and 1 get one and row
                // 2, the last index, does not.
                if (index < viewState.menuItems.lastIndex)
                    A101Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    )
            }
        }
        // The shaped background is applied before the padding, so the 16 by 10 dp padding falls
        // inside the gray pill and the label and icon sit within it.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(
                    color = colorResource(id = R.color.ultra_light_gray),
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(
                    horizontal = 16.dp,
                    vertical = 10.dp
                )
                .clickableWithoutRipple(onClick = CallServiceClickHandler(onViewEvent))
                .semantics { contentDescription = context.getString(R.string.talk_to_expert_cd) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_call),
                contentDescription = "call-icon"
            )
            // This keeps a 6 dp gap between the call icon and the number text.
            Spacer(modifier = Modifier.width(6.dp))
            A101Text(
                text = "0000 000 0 000",
                color = colorResource(id = R.color.black),
                style = TextStyle.Default.copy(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                )
            )
        }
        // This leaves 16 dp between the call row and the bottom inset.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
@Preview
fun PreviewHelpAndSupportScreen() {
    // The preview wraps the screen in A101Theme so it draws inside the app's theme.
    A101Theme {
        HelpAndSupportScreen(
            viewState = HelpAndSupportScreenViewState(),
            onViewEvent = {},
        )
    }
}
