package com.calrivik.android.ui.compose.dashboard.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import kotlinx.collections.immutable.ImmutableList

/**
 * Passes every argument by position, so this order must match DashBoardBottomNavigationBar's;
 * swapping two Dp paddings would still compile.
 */
@Composable
fun DashBoardBottomNavigationBarLambda(
    onItemClick: (DashboardNavDestination) -> Unit,
    selectedRoute: String,
    modifier: Modifier,
    startPadding: Dp,
    endPadding: Dp,
    topPadding: Dp,
    bottomPadding: Dp,
    destinations: ImmutableList<DashboardNavDestination>,
) = DashBoardBottomNavigationBar(
    onItemClick,
    selectedRoute,
    modifier,
    startPadding,
    endPadding,
    topPadding,
    bottomPadding,
    destinations,
)
