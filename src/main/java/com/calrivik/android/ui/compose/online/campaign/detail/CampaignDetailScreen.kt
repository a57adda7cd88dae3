/*
 * Shows a campaign's details and turns user actions into navigation or sharing. The route collects
 * the view model's state and one-off effects: taps in the screen go through onViewEvent to the
 * model, and the effects it emits come back to the route as navigation callbacks or a share
 * chooser. The screen stacks a scrolling list with a top button bar and a bottom action button. A
 * separate helper lets the window draw behind the system bars.
 */
package com.calrivik.android.ui.compose.online.campaign.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.common.extensions.shadow
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101TopButtonArea
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun CampaignDetailRoute(
    navigateBack: () -> Unit,
    navigateToList: (String) -> Unit,
    navigateToRecommendedDeepLink: (String) -> Unit,
    model: CampaignDetailViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    val context: Context = LocalContext.current
    // Keyed on the flow instance, so collection runs for as long as the route stays composed and
    // restarts only if model.effect returns a different flow.
    LaunchedEffect(model.effect) {
        model.effect.collect { effect ->
            when (effect) {
                is CampaignDetailEffect.Back -> navigateBack()
                is CampaignDetailEffect.NavigateToList -> navigateToList(effect.campaignDetail)
                is CampaignDetailEffect.NavigateToDeepLink ->
                    navigateToRecommendedDeepLink(effect.deepLinkUrl)
                is CampaignDetailEffect.Share -> context.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, effect.url),
                        null
                    )
                )
            }
        }
    }

    // Keyed on Unit, so the screen event is sent once each time the route enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        model.setEvent(CampaignDetailEvent.FirebaseSendScreenEvent)
    }
    CampaignDetailScreen(
        viewState = state,
        onViewEvent = model::onEvent
    )
}

@Composable
fun CampaignDetailScreen(
    viewState: CampaignDetailViewState,
    onViewEvent: (CampaignDetailEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shared by the LazyColumn and showScrim, so the scrim reacts to the list's actual scroll
    // position.
    val state = rememberLazyListState()
    // Scrim behind the top buttons once the list has been scrolled
    val showScrim by remember(state) { derivedStateOf { state.firstVisibleItemIndex > 0 } }

    Column(
        modifier = modifier
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Later children draw over earlier ones, so the top bar and bottom button float over the
        // full-size list.
        Box(modifier = Modifier) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = state
            ) {
                // Each helper returns the item's content lambda built from viewState, so these
                // rows rebuild whenever the state changes.
                item(content = CampaignBannerItem(viewState))
                item(content = PromotionNameText(viewState))
                item(content = PromotionDescriptionText(viewState))
                // The conditions row is added only when criteria is neither null nor empty, so a
                // missing promotion shows just the first three rows.
                val criteria = viewState.promotion?.criteria
                if (!criteria.isNullOrEmpty()) {
                    item(content = ConditionsExpandableItem(criteria))
                }
            }

            // The scrim only appears once the first visible index passes 0, meaning the banner row
            // has scrolled fully out of view. A partly scrolled banner still keeps the bar
            // transparent.
            Box(
                modifier = Modifier
                    .background(if (showScrim) Color.White.copy(alpha = 0.5f) else Color.Transparent)
                    .align(Alignment.TopStart)
            ) {
                A101TopButtonArea(
                    backButtonClick = { onViewEvent(CampaignDetailEvent.Back) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .padding(top = 13.dp, bottom = 10.dp),
                    shareButtonClick = { onViewEvent(CampaignDetailEvent.Share) }
                )
            }

            // The white background is applied after the clip, so it follows the 24dp rounded top
            // corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        color = Color.Black.copy(alpha = 0.2f),
                        borderRadius = 16.dp,
                        blurRadius = 10.dp,
                        offsetY = (-2).dp
                    )
                    .clip(
                        RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                    )
                    .background(Color.White)
                    .align(Alignment.BottomStart)
            ) {
                val text = stringResource(R.string.explore_campaign_products)
                // If the promotion or its deeplink is null, an empty string is sent instead.
                A101Button(
                    onClick = { onViewEvent(CampaignDetailEvent.OnCampaignDetailClick(viewState.promotion?.deeplink.orEmpty())) },
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(50.dp),
                    text = text
                )
            }
        }
    }
}

/**
 * Emits no UI of its own. SideEffect runs after every successful composition, and it turns off
 * decor fitting only when the view's context is an Activity with a window. Otherwise it does
 * nothing.
 */
@Composable
fun MyFullScreenComposable() {

    val view = LocalView.current

    // Lay the content out behind the system bars
    SideEffect {
        (view.context as? Activity)?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }
}


@Composable
private fun CampaignDetailScreenPreview() {
    A101Theme {
    }
}
