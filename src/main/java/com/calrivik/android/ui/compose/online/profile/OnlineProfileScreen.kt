/*
 * Connects the online profile screen to its view model and draws it as one scrolling list. The
 * route collects the view state, turns view model effects into the navigation callbacks it
 * receives, redirects to home based on Session flags, and sends a screen event once. The stateless
 * screen renders header content followed by the menu items from the state. Menu clicks travel back
 * to the view model as events through model::setEvent.
 */
package com.calrivik.android.ui.compose.online.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
internal fun OnlineProfileRoute(
    navigateBack: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToMyPersonalInfo: () -> Unit,
    navigateToMyOrders: () -> Unit,
    navigateToMyCoupons: () -> Unit,
    navigateToMyAddresses: () -> Unit,
    navigateToMyFavorites: () -> Unit,
    navigateToNotifications: () -> Unit,
    navigateToHelpAndSupport: () -> Unit,
    navigateToSettings: (Boolean, Boolean) -> Unit,
    navigateToSignIn: () -> Unit,
    model: OnlineProfileViewModel = hiltViewModel()
) {
    // Collects only while the lifecycle is at least STARTED, and each new state recomposes the
    // screen below.
    val viewState by model.state.collectAsStateWithLifecycle()
    val isNeedNavigateToHome = Session.isNeedNavigateToHome

    // Keyed on the effect flow, so collection restarts only if that flow instance changes.
    // collect() suspends for as long as the route is composed, and it runs in its own coroutine so
    // it does not hold up the other effects.
    LaunchedEffect(model.effect) {
        EffectCollector(
            model,
            navigateBack,
            navigateToMyPersonalInfo,
            navigateToMyOrders,
            navigateToMyCoupons,
            navigateToMyAddresses,
            navigateToMyFavorites,
            navigateToNotifications,
            navigateToHelpAndSupport,
            navigateToSettings,
            navigateToSignIn
        ).collect()
    }

    // The effect reruns only when the value read on composition changes. Unlike the sign-in flag
    // below, this flag is not reset here.
    LaunchedEffect(isNeedNavigateToHome) {
        if (isNeedNavigateToHome) {
            navigateToHome()
        }
    }

    // Read on every composition and keyed on that value, so the navigation runs in an effect.
    // Clearing the flag right after navigating keeps the redirect to one time per sign-in.
    val isSignInNavigateToOnlineProfileScreen = Session.isSignInNavigateToOnlineProfileScreen
    LaunchedEffect(isSignInNavigateToOnlineProfileScreen) {
        if (isSignInNavigateToOnlineProfileScreen) {
            navigateToHome()
            Session.isSignInNavigateToOnlineProfileScreen = false
        }
    }

    // The Unit key sends FirebaseSendScreenEvent once each time this route enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        ScreenEventSender(model).send()
    }

    OnlineProfileScreen(
        viewState,
        onViewEvent = model::setEvent
    )
}

@Composable
internal fun OnlineProfileScreen(
    viewState: OnlineProfileViewState,
    onViewEvent: (OnlineProfileEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The call returns a function that is invoked on this LazyListScope, so its header items
        // are added before the menu rows.
        ProfileLazyListContent(context, viewState, onViewEvent)(this)
        // LazyColumn keys must be unique, so each menu item type may appear only once in the list.
        // Using the type name as contentType lets rows of the same type reuse compositions.
        itemsIndexed(
            items = viewState.getMenuItems(),
            key = { _, item -> item.type },
            contentType = { _, item -> item.type.name }
        ) { index, item ->
            OnlineProfileMenuItem(
                onClick = MenuItemClickHandler(item, onViewEvent),
                titleRes = item.title,
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        // The rowIndex counts only menu items and leaves out the header items
                        // added above, so accessibility services announce positions within the
                        // menu.
                        collectionItemInfo = CollectionItemInfo(
                            rowIndex = index,
                            rowSpan = 1,
                            columnIndex = 0,
                            columnSpan = 1
                        )
                    }
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                iconRes = item.icon
            )

            // No divider after the last menu item
            if (index < viewState.getMenuItems().lastIndex) {
                // With five menu items, lastIndex is 4, so dividers follow indices 0 to 3.
                A101Divider(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun OnlineProfileScreenPreview() {
    A101Theme {
        // Uses the default state and a no-op event handler, so nothing is needed from the view
        // model.
        OnlineProfileScreen(
            viewState = OnlineProfileViewState(),
            onViewEvent = {}
        )
    }
}
