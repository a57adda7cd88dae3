package com.calrivik.android.ui.compose.dashboard.search

import android.content.Context
import androidx.compose.runtime.State

/**
 * Returns only when the effect flow completes or the calling coroutine is cancelled, so launch it
 * in a coroutine tied to the screen.
 */
suspend fun collectDashboardSearchEffects(
    viewModel: DashboardSearchViewModel,
    onClear: () -> Unit,
    onSubmit: () -> Unit,
    onSearchAction: (DashboardSearchEvent) -> Unit,
    onItemClick: (DashboardSearchEvent) -> Unit,
    onSortClick: () -> Unit,
    onSortBySelect: (DashboardSearchEvent) -> Unit,
    currentState: State<DashboardSearchViewState>,
    context: Context
) {
    // A single collector instance handles every effect the flow emits.
    viewModel.effect.collect(
        DashboardSearchEffectCollector(
            onClear = onClear,
            onSubmit = onSubmit,
            onSearchAction = onSearchAction,
            onItemClick = onItemClick,
            onSortClick = onSortClick,
            onSortBySelect = onSortBySelect,
            currentState = currentState,
            context = context
        )
    )
}
