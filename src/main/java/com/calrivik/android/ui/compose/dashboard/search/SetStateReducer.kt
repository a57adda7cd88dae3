/*
 * Reduces the search view state for filter handling. Mode 0 derives the filter flags from the
 * passed state. Other modes ignore the argument and read the view model's current state instead.
 */
package com.calrivik.android.ui.compose.dashboard.search

/**
 * State reducer: mode 0 recomputes the filter flags of the given state, any other mode
 * copies the current state with its first flag reset.
 */
class SetStateReducer(private val viewModel: DashboardSearchViewModel, private val mode: Int) : Function1<DashboardSearchViewState, DashboardSearchViewState> {
    override fun invoke(dashboardSearchViewState: DashboardSearchViewState): DashboardSearchViewState {
        when (this.mode) {
            0 -> {
                // This check reads the view model's current state, not the argument, and can start
                // a search while reducing.
                if (viewModel.currentState.isClearedFilters) {
                    viewModel.searchProducts()
                }
                val appliedFilters = dashboardSearchViewState.appliedFilters
                // isAppliedFilter ends up true only for a non-null, non-empty filter list.
                var cc = (appliedFilters == null || appliedFilters.isEmpty())
                val booleanValue = !cc
                // isClearedFilters is true only when filters were applied, the list is now empty,
                // and both isChangedFilter and isClearedFilterDetail are true. For example, all
                // three flags true with an empty list gives isClearedFilters true and
                // isAppliedFilter false.
                val booleanValue2: Boolean = if (dashboardSearchViewState.isAppliedFilter == true) {
                    val appliedFilters2 = dashboardSearchViewState.appliedFilters
                    val v1 = if ((appliedFilters2 == null || appliedFilters2.isEmpty())) true else false
                    v1 && dashboardSearchViewState.isChangedFilter == true && dashboardSearchViewState.isClearedFilterDetail == true
                } else {
                    false
                }

                return dashboardSearchViewState.copy(
                    isChangedFilter = false,
                    isClearedFilters = booleanValue2,
                    isAppliedFilter = booleanValue
                )
            }
            else -> {
                return viewModel.currentState.copy(
                    isLoading = false
                )
            }
        }
    }
}
