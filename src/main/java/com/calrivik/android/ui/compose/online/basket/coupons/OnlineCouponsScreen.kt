/*
 * Renders the online basket's coupons screen and connects it to its view model. The route collects
 * the view model's state with lifecycle awareness and passes it down. It forwards one-off effects
 * to the navigation callbacks and sends an init event when it enters composition. The stateless
 * screen reports user actions back through a single event callback. The screen shows a sign-in
 * prompt or an empty-coupons message beside the coupon list, depending on the state flags.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101InfoArea
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.coroutines.flow.collectLatest

/**
 * Only effects that the view model emits after collection starts reach navigation. Each user
 * action goes back through setEvent, so the view model decides every transition.
 */
@Composable
fun CouponsScreenRoute(
    navigateBack: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToOnlineHome: () -> Unit,
    model: OnlineCouponsScreenViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()

    // Keyed on the effect flow, so collection restarts only if the model exposes a different flow
    // instance. collectLatest cancels an unfinished handler when a newer effect arrives.
    LaunchedEffect(model.effect) {
        model.effect.collectLatest { effect ->
            when (effect) {
                OnlineCouponsScreenEffect.NavigateToOnlineHome -> {
                    navigateToOnlineHome()
                }
                OnlineCouponsScreenEffect.NavigateToSignIn -> {
                    navigateToSignIn()
                }
                OnlineCouponsScreenEffect.Back -> {
                    navigateBack()
                }
            }
        }
    }

    // The Unit key sends ScreenInit once each time the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.setEvent(OnlineCouponsScreenEvent.ScreenInit)
    }

    OnlineCouponsScreen(state, onViewEvent = { event ->
        model.setEvent(event)
    })
}

/**
 * Holds no state of its own: everything it draws comes from viewState, and every action leaves
 * through onViewEvent, so it can be previewed or tested with a plain state object.
 */
@Composable
fun OnlineCouponsScreen(
    viewState: OnlineCouponsScreenViewState,
    onViewEvent: (OnlineCouponsScreenEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The overlay is drawn whenever isLoading is true, independent of the column content below.
    LoadingDialog(visible = viewState.isLoading)

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        A101TitleArea(
            backButtonClick = { onViewEvent(OnlineCouponsScreenEvent.Back) },
            title = stringResource(R.string.my_coupons),
            modifier = Modifier
                .padding(vertical = 10.dp)
                .semantics {
                    // The semantics block overrides the title area's accessible label with a
                    // separate, more descriptive string.
                    contentDescription = context.getString(R.string.a11y_my_coupons)
                }
        )

        // The comparison with false means a null login flag shows no prompt; only an explicit
        // false does.
        if (viewState.isLoggedIn == false) OnlineCouponsNeedLoggedIn(
            modifier = Modifier.fillMaxSize(),
            onClick = { onViewEvent(OnlineCouponsScreenEvent.OnSignInClick) }
        )
        // Composed regardless of login or loading state; the list itself receives whatever
        // couponList holds, including null.
        CouponItemList(
            list = viewState.couponList
        )
        // A null list gives null here, so the empty-coupons message appears only for a loaded list
        // with zero items, not before loading finishes.
        if (viewState.couponList?.toList()?.isEmpty() == true) OnlineNoCoupons(
            modifier = Modifier.fillMaxSize(),
            onClick = { onViewEvent(OnlineCouponsScreenEvent.OnBrowseShopping) },
        )
    }
}

/**
 * Centres an info area inside a box that takes the size passed in by the caller. The click is
 * forwarded unchanged.
 */
@Composable
fun OnlineCouponsNeedLoggedIn(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val context = LocalContext.current

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Arguments are passed by position, so their order must match A101InfoArea's parameter
        // order exactly.
        A101InfoArea(
            onClick,
            Modifier
                .align(Alignment.Center)
                .semantics {
                    contentDescription = context.getString(R.string.a11y_action_sign_in)
                },
            true,
            ImageVector.vectorResource(R.drawable.ic_80_profile),
            stringResource(R.string.required_my_cupon_sign_in_title),
            stringResource(R.string.required_sign_in_desc),
            stringResource(R.string.sign_in),
        )
    }
}

/**
 * Same layout as the sign-in prompt, with coupon-specific icon, texts and accessibility label.
 */
@Composable
fun OnlineNoCoupons(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        A101InfoArea(
            onClick,
            Modifier
                .align(Alignment.Center)
                .semantics {
                    contentDescription = context.getString(R.string.a11y_action_browse_shopping)
                },
            true,
            ImageVector.vectorResource(R.drawable.ic_80_coupon),
            stringResource(R.string.online_no_coupon_title),
            stringResource(R.string.online_no_coupon_desc),
            stringResource(R.string.start_shopping),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CouponsScreenPreview() {
    // Shows only the theme with no content, so this preview draws an empty surface.
    A101Theme {
    }
}

@Composable
private fun OnlineNoCouponsPreview() {
    // Shows the empty-coupons state with a click handler that does nothing.
    A101Theme {
        OnlineNoCoupons(onClick = {})
    }
}
