/*
 * Draws the dashboard profile tab as one scrolling list: a greeting header, then one row for each
 * entry in the view state's menu items. Each row gets its own MenuItemClickHandler, which sends
 * taps back through onEvent. The fragment and context are passed down only for that handler. The
 * bottom padding is split around the bottom bar's notch height, so rows can scroll under the notch
 * while the last row still clears it.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.dashboard.bottombar.getDashboardBottomBarNotchHeightDp

@Composable
fun ProfileScreenContent(
    padding: PaddingValues,
    viewState: DashboardProfileViewState,
    context: Context,
    onEvent: (DashboardProfileEvent) -> Unit,
    fragment: Fragment
) {
    // The outer padding is the scaffold's bottom padding minus the notch height, and
    // contentPadding adds the notch height back inside the list. For example, with 80dp of bottom
    // padding and a 20dp notch, the list's bounds stop 60dp from the bottom, and the last row ends
    // 20dp above that, 80dp from the bottom. Gray is drawn before the padding, so it shows behind
    // the status bar and below the list. White is drawn after the padding, so it fills only the
    // list area.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.ultra_light_gray))
            .statusBarsPadding()
            .padding(bottom = padding.calculateBottomPadding() - getDashboardBottomBarNotchHeightDp())
            .background(Color.White),
        contentPadding = PaddingValues(bottom = getDashboardBottomBarNotchHeightDp())
    ) {
        item {
            // The header repeats the ultra light gray, so it runs straight on from the gray behind
            // the status bar above it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.ultra_light_gray))
                    .padding(top = 22.dp, bottom = 34.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only a logged-in member gets the regular greeting. Guests and logged-in
                // non-members both get the anonymous one.
                val helloText = if (Session.isLoggedIn() && !Session.isNonMemberUser()) {
                    stringResource(R.string.hello_prefix)
                } else {
                    stringResource(R.string.hello_prefix_anonymous)
                }
                A101Text(
                    helloText,
                    color = colorResource(id = R.color.black),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors)),
                        lineHeight = 22.sp
                    ),
                    modifier = Modifier.semantics { contentDescription = helloText }
                )

                // The full name is shown exactly as the view state holds it. Both texts use the
                // shown string as their content description, so a screen reader reads out the same
                // words that are on screen.
                val username = viewState.fullName
                A101Text(
                    username,
                    color = colorResource(id = R.color.black),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.tt_fors)),
                        lineHeight = 25.sp
                    ),
                    modifier = Modifier.semantics { contentDescription = viewState.fullName }
                )
            }
        }

        // Each row's key is a fixed string taken from its type, so a row keeps its identity and
        // state when the list changes. Two items of the same type would get the same key, and
        // LazyColumn does not accept duplicate keys.
        itemsIndexed(
            items = viewState.menuItems,
            key = { _, item ->
                when (item.type) {
                    DashboardMenuItemType.MY_PERSONAL_INFO -> "my_personal_info"
                    DashboardMenuItemType.MY_ADDRESSES -> "my_addresses"
                    DashboardMenuItemType.DIGITAL_ASSISTANT -> "digital_assistant"
                    DashboardMenuItemType.SETTINGS -> "settings"
                    DashboardMenuItemType.LOGOUT -> "logout"
                }
            }
        ) { _, menuItemData ->
            ProfileMenuItem(
                menuItemData = menuItemData,
                onItemClick = MenuItemClickHandler(menuItemData, onEvent, fragment, context)
            )
        }
    }
}
