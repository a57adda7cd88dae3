package com.calrivik.android.ui.compose.dashboard.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import kotlinx.collections.immutable.ImmutableList

/**
 * Passes every argument by position, so this order must match DashBoardBottomNavigationBar's;
 * swapping two of its Dp sizes would still compile.
 */
@Composable
fun DashBoardBottomNavigationBarLambda(
    onItemClick: (DashboardNavDestination) -> Unit,
    selectedRoute: String,
    modifier: Modifier,
    height: Dp,
    fabSize: Dp,
    iconSize: Dp,
    elevation: Dp,
    destinations: ImmutableList<DashboardNavDestination>,
) = DashBoardBottomNavigationBar(
    onItemClick,
    selectedRoute,
    modifier,
    height,
    fabSize,
    iconSize,
    elevation,
    destinations,
)
