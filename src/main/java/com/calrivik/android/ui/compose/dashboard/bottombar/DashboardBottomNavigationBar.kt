/*
 * Draws the dashboard's bottom navigation bar: a white card cut to a curved outline, with four
 * tappable items in a row and a raised middle button drawn over a gap left in that row. The caller
 * owns the selection state: it passes in the current route string and gets the tapped destination
 * back through one callback, which both the row items and the middle button call. Each row item
 * works out its own highlight from that route together with the session's member status. A helper
 * converts a fixed pixel height to dp, and two previews render the bar with no-op callbacks.
 */
package com.calrivik.android.ui.compose.dashboard.bottombar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.compose.rememberAsyncImagePainter
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Lays out the bar from five destinations, where index 2 is always the middle button and the other
 * four go into the row; the sizes are passed down to the card, the gap and the middle button.
 */
@Composable
fun DashBoardBottomNavigationBar(
    onItemSelected: (DashboardNavDestination) -> Unit,
    selectedRoute: String?,
    modifier: Modifier = Modifier,
    height: Dp = 100.dp,
    fabSize: Dp = 49.dp,
    iconSize: Dp = 24.5.dp,
    elevation: Dp = 8.dp,
    destinations: ImmutableList<DashboardNavDestination> = persistentListOf(
        DashboardNavDestination.Home,
        DashboardNavDestination.Search,
        DashboardNavDestination.Banners,
        DashboardNavDestination.NearestStores,
        DashboardNavDestination.Profile
    ),
) {
    // Throws IllegalArgumentException for any other count, because the code reads destinations[2]
    // directly and leaves that slot empty in the row.
    require(destinations.size == 5) { "BottomBar must have exactly 5 buttons" }

    // Keyed on Unit, so this runs once when the bar enters composition. It is not restarted when a
    // new onItemSelected is passed in.
    LaunchedEffect(Unit) {
        ProfileRedirectEffect(onItemSelected)
    }

    // The shadow comes before the clip and uses the same curve, so the shadow follows the outline.
    // The clip then cuts the card and the middle button to that outline.
    Box(
        modifier = modifier
            .shadow(
                elevation = 6.dp,
                shape = DashboardBottomNavCurve()
            )
            .clip(DashboardBottomNavCurve())
            .fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.TopStart,
    ) {
        // The card's elevation comes from the elevation parameter, while the outer shadow keeps
        // its fixed 6dp.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .align(Alignment.BottomCenter),
            shape = RoundedCornerShape(0.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = elevation
            )
        ) {
            // The four weighted items take all the width left after the fixed gap, so SpaceEvenly
            // has no spare room to share out. On a 360dp bar with fabSize 49dp, each item gets
            // (360 - 49) / 4 = 77.75dp.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                destinations.forEachIndexed { index, destination ->
                    // The middle slot is left free for the floating button drawn above the card
                    if (index == 2) {
                        Spacer(Modifier.width(fabSize))
                    } else {
                        // An equal share of the row each: a long label wraps in its own slot, not into the next one.
                        DashboardBottomBarItem(
                            destination = destination,
                            onItemSelected = onItemSelected,
                            selectedRoute = selectedRoute,
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }

        // This column is declared after the card, so it is drawn on top of the card. A tap on
        // either the icon or the label selects the middle destination, and it shows no ripple.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 10.dp)
                .clickableWithoutRipple {
                    onItemSelected(destinations[2])
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.size(fabSize),
                contentAlignment = Alignment.Center
            ) {
                // The drawable is fetched again on every recomposition and handed to Coil's
                // painter as the round background of the button.
                val context = LocalContext.current
                val gradientDrawable =
                    ContextCompat.getDrawable(context, R.drawable.bg_nav_bar_fab)

                Image(
                    painter = rememberAsyncImagePainter(gradientDrawable),
                    contentDescription = null,
                    modifier = Modifier.size(fabSize)
                )

                // Declared after the Image in the same Box, so the white icon is drawn centred
                // over the background.
                Icon(
                    imageVector = ImageVector.vectorResource(destinations[2].iconResId),
                    contentDescription = "Afisler",
                    modifier = Modifier.size(iconSize),
                    tint = Color.White
                )
            }

            Spacer(Modifier.size(5.dp))

            // This label keeps a fixed grey colour and uses 11sp text, against 9sp in the row, so
            // the middle button never shows a selected state.
            Text(
                text = stringResource(destinations[2].titleTextId),
                style = TextStyle(
                    fontSize = 11.sp,
                    lineHeight = 14.3.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors)),
                    fontWeight = FontWeight(500),
                    color = Color(0xFF9DA3A9),
                    textAlign = TextAlign.Center,
                )
            )
        }
    }
}

/**
 * Draws one row item as an icon above a label. Both are tinted selectedColor when isHighlighted is
 * true and unselectedColor otherwise, and a tap with ripple reports the destination.
 */
@Composable
internal fun DashboardBottomBarItem(
    destination: DashboardNavDestination,
    onItemSelected: (DashboardNavDestination) -> Unit,
    selectedRoute: String?,
    selectedColor: Color = Color(0xFF00BAD3),
    unselectedColor: Color = Color(0xFF8D939C),
    iconSize: Dp = 24.dp,
    modifier: Modifier = Modifier,
) {
    // This is a substring match, so a selected route that contains the destination's route also
    // highlights the item, and a null route counts as not selected. The result is recomputed
    // whenever the selected route or the destination's route changes.
    val isRouteSelected = remember(selectedRoute, destination.route) {
        // For example, a selected route of "home/details" highlights an item whose route is
        // "home".
        selectedRoute?.contains(destination.route) ?: false
    }

    // These values are read on each composition and only serve as remember keys. The block below
    // reads Session again itself, so the keys just decide when the highlight is recomputed.
    val isNonMemberUser = Session.isNonMemberUser()
    val userId = Session.userId

    // Profile is highlighted for guests; other items only when selected by a logged-in member
    val isHighlighted = remember(isNonMemberUser, userId, isRouteSelected) {
        (destination is DashboardNavDestination.Profile &&
            (Session.userId.isNull() || Session.isNonMemberUser())) ||
            (isRouteSelected && !Session.userId.isNull() && !Session.isNonMemberUser())
    }

    Column(
        modifier = modifier.clickable {
            onItemSelected(destination)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title doubles as the content description, so screen readers announce the same text
        // that is shown.
        Icon(
            imageVector = ImageVector.vectorResource(destination.iconResId),
            contentDescription = stringResource(destination.titleTextId),
            modifier = Modifier.size(iconSize),
            tint = if (isHighlighted) selectedColor else unselectedColor
        )

        Text(
            text = stringResource(destination.titleTextId),
            style = TextStyle(
                fontSize = 9.sp,
                lineHeight = 11.7.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors)),
                fontWeight = FontWeight(500),
                color = if (isHighlighted) selectedColor else unselectedColor,
                textAlign = TextAlign.Center,
            )
        )
    }
}

/**
 * Converts a fixed 96 pixels to dp at the current screen density, so the result shrinks on denser
 * screens: at density 3.0 it gives 32dp, and at 2.0 it gives 48dp.
 */
@Composable
fun getDashboardBottomBarNotchHeightDp(): Dp = with(LocalDensity.current) { 96f.toDp() }

@Composable
@Preview
fun BottomBarItemPreview() {
    // Sets the height explicitly to 100dp, which is the same as the default. Its output should
    // therefore match the other preview, apart from the background.
    A101Theme {
        DashBoardBottomNavigationBar(
            height = 100.dp,
            selectedRoute = "",
            onItemSelected = {}
        )
    }
}

@Composable
@Preview(showBackground = true)
fun BottomBarPreview() {
    // Uses only the required arguments, so this preview shows the default five destinations and
    // sizes.
    A101Theme {
        DashBoardBottomNavigationBar(
            selectedRoute = "",
            onItemSelected = {}
        )
    }
}
