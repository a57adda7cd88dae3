package com.calrivik.android.ui.compose.online.collections

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Class form of a composable destination lambda with an AnimatedContentScope receiver; the
 * receiver arrives as the first parameter of invoke.
 */
internal class OnlineCollectionNavContent(
    private val onNavigateBack: () -> Unit,
    private val onCartClick: () -> Unit,
    private val onItemSelected: (Long) -> Unit,
    private val onRefresh: () -> Unit,
    private val onQueryChange: (String, String) -> Unit,
    private val onErrorRetry: () -> Unit,
    private val onFilterChange: (Long) -> Unit,
    private val onSortChange: (Int, com.calrivik.android.data.remote.model.output.superapp.SortByType) -> Unit,
    private val onSearchClick: () -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // The scope and back-stack entry are not passed on; the route gets only the callbacks held
        // here.
        OnlineCollectionRoute(
            onNavigateBack = onNavigateBack,
            onCartClick = onCartClick,
            onItemSelected = onItemSelected,
            onRefresh = onRefresh,
            onQueryChange = onQueryChange,
            onErrorRetry = onErrorRetry,
            onFilterChange = onFilterChange,
            onSortChange = onSortChange,
            onSearchClick = onSearchClick
        )
    }
}
