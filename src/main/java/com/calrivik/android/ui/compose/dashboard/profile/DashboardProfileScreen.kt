/*
 * Renders the dashboard's profile tab. A route composable gets a Hilt-provided view model and
 * turns its state into rendered UI and its effect stream into a call to EffectCollectionJob. It
 * hands that call the view model and every navigation lambda. A stateless screen then draws a
 * scaffold with the shared dashboard bottom bar and a lazy list of menu items. Each item click
 * goes through MenuItemClickHandler, along with the item, the event sink, the hosting fragment and
 * the context.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.ui.compose.dashboard.DashboardBottomBarContent
import com.calrivik.android.ui.compose.dashboard.bottombar.DashboardNavDestination
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun DashboardProfileRoute(
    navigateBack: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToMyPersonalInfo: () -> Unit,
    navigateToMyAddresses: () -> Unit,
    navigateToSettings: () -> Unit,
    navigateToDigitalAssistant: () -> Unit,
    onBottomNavigationItemClick: (DashboardNavDestination) -> Unit,
    viewModel: DashboardProfileViewModel = hiltViewModel(),
) {
    // Reading .value inside composition makes this route recompose on each new state; collection
    // pauses while the lifecycle is below its active state.
    val viewState = viewModel.state.collectAsStateWithLifecycle().value
    // Keyed on the effect stream itself, so new states do not restart it. The navigation lambdas
    // used are the ones captured when this effect first launches.
    LaunchedEffect(viewModel.effect) {
        EffectCollectionJob(
            viewModel,
            navigateBack,
            navigateToMyPersonalInfo,
            navigateToMyAddresses,
            navigateToSettings,
            navigateToDigitalAssistant,
            navigateToHome,
        )
    }
    DashboardProfileScreen(
        viewState = viewState,
        onViewEvent = viewModel::setEvent,
        onBottomNavigationItemClick = onBottomNavigationItemClick,
    )
}

@Composable
fun DashboardProfileScreen(
    viewState: DashboardProfileViewState,
    onViewEvent: (DashboardProfileEvent) -> Unit,
    onBottomNavigationItemClick: (DashboardNavDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    val currentContext = LocalContext.current
    // The composable must be hosted inside a Fragment's view hierarchy, because findFragment
    // throws when no fragment owns the view.
    val currentFragment = LocalView.current.findFragment<Fragment>()
    Scaffold(
        modifier = modifier.navigationBarsPadding(),
        bottomBar = { DashboardBottomBarContent(onEvent = onBottomNavigationItemClick) },
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            // The key and the content type both come from the item type's name, so each menu type
            // may appear at most once in the list. A duplicate type gives LazyColumn duplicate
            // keys.
            itemsIndexed(
                items = viewState.menuItems,
                key = { _, item -> item.type.name },
                contentType = { _, item -> item.type.name },
            ) { index, item ->
                DashboardProfileItem(
                    modifier = Modifier
                        .semantics(mergeDescendants = true) {
                            // Tags follow list position rather than item type. If the menu is
                            // reordered, "profile_menu_item_0" points at a different entry.
                            testTag = "profile_menu_item_$index"
                        }
                        .padding(horizontal = 16.dp, vertical = 20.dp),
                    labelRes = item.title,
                    iconRes = item.icon,
                    onClick = MenuItemClickHandler(item, onViewEvent, currentFragment, currentContext),
                )
                // No divider after the last menu item
                if (index < viewState.menuItems.lastIndex) {
                    A101Divider(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                }
            }
        }
    }
}

@Preview
@Composable
private fun DashboardProfileScreenPreview() {
    // Uses the default view state, so the preview shows whatever menu that state builds by
    // default.
    A101Theme {
        DashboardProfileScreen(
            viewState = DashboardProfileViewState(),
            onViewEvent = {},
            onBottomNavigationItemClick = {},
        )
    }
}
