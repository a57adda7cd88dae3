/*
 * Shows a screen listing campaigns, with a header and a card per campaign. The route collects the
 * view model's state and one-shot effects, turns each effect into one of the navigation callbacks,
 * and hands state and the event handler to the stateless screen. The screen reads only the view
 * state it is given and reports clicks and dismissals back through onViewEvent. A card's badge is
 * worked out from the campaign's end date by remainingDayText.
 */
package com.calrivik.android.ui.compose.online.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.common.util.Util
import com.calrivik.android.core.designsystem.component.A101CampaignCard
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.theme.A101Theme
import org.joda.time.DateTime
import org.joda.time.Days

@Composable
fun OnlineCampaignsRoute(
    navigateBack: () -> Unit,
    navigateToDetail: (String) -> Unit,
    navigateToHomeScreen: () -> Unit,
    viewModel: OnlineCampaignsViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The effect is keyed on the flow object, so collection starts once and restarts only if a
    // different flow instance is returned. It is cancelled when the route leaves composition.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is OnlineCampaignsEffect.NavigateToDetail -> navigateToDetail(effect.campaignDetail)
                is OnlineCampaignsEffect.NavigateToHomeScreen -> navigateToHomeScreen()
                is OnlineCampaignsEffect.Back -> navigateBack()
            }
        }
    }

    OnlineCampaignsScreen(
        viewState = state,
        onViewEvent = viewModel::onEvent,
    )
}

@Composable
fun OnlineCampaignsScreen(
    viewState: OnlineCampaignsViewState,
    onViewEvent: (OnlineCampaignsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The sheet is drawn over the content for as long as the flag stays true. A null
    // friendlyMessage passes null title and message on to errorTitle and errorMessage.
    if (viewState.isShowFail) {
        FailMessageBottomSheet(
            title = errorTitle(viewState.friendlyMessage?.title),
            message = errorMessage(viewState.friendlyMessage?.message),
            onDismiss = FailModalDismissAction(onViewEvent),
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .padding(horizontal = 16.dp),
    ) {
        A101Text(
            text = stringResource(id = R.string.menu_item_my_campaigns),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .semantics {
                    // The description is read through the context because the semantics block is
                    // not composable and cannot call stringResource.
                    contentDescription = context.getString(R.string.menu_item_my_campaigns)
                },
            color = colorResource(id = R.color.black),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            ),
        )
        // The whole list is passed as content to LoadingContent, with isLoading as its visibility
        // flag.
        LoadingContent(
            visible = viewState.isLoading,
            modifier = Modifier.fillMaxSize(),
        ) {
            LazyColumn {
                // A null list renders no cards. Items are not keyed, so any per-item state follows
                // list position.
                items(viewState.campaignList.orEmpty()) { promotion ->
                    A101CampaignCard(
                        onClick = CampaignClickAction(promotion, onViewEvent),
                        modifier = Modifier.padding(vertical = 8.dp),
                        imageUrl = promotion.listImageUrl,
                        title = promotion.name,
                        badge = remainingDayText(promotion.endDate)
                    )
                }
            }
        }
    }
}

@Composable
fun remainingDayText(endDate: String?): String {
    // Today is cut to midnight so that only calendar days are compared.
    val nowTime = DateTime.now().withTimeAtStartOfDay()
    // The end date is expected in day.month.year form, such as 12.03.2024.
    val campaignTime = Util.getDateTimeByPattern(endDate, "dd.MM.yyyy")
    // This counts whole days between the two dates. For example, today 10.03 and end 12.03 gives
    // 2.
    val remainingDay = Days.daysBetween(nowTime.toLocalDate(), campaignTime.toLocalDate()).days

    // A negative count means the campaign has ended and 0 means its last day. Counts of 1 to 5
    // fill the suffix string, so 3 days formats with "3", and anything above 5 shows an empty
    // badge.
    return when {
        remainingDay < 0 -> stringResource(R.string.campaign_over)
        remainingDay == 0 -> stringResource(R.string.last_day)
        remainingDay > 5 -> ""
        else -> String.format(stringResource(R.string.end_date_suffix), remainingDay.toString())
    }
}

/**
 * This renders the screen with a default view state and an event handler that ignores every event.
 */
@Preview
@Composable
private fun OnlineCampaignsScreenPreview() {
    A101Theme {
        OnlineCampaignsScreen(
            viewState = OnlineCampaignsViewState(),
            onViewEvent = {},
        )
    }
}
