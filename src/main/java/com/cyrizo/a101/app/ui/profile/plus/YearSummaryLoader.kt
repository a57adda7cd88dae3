/*
 * Applies each year summary state the repository emits to the view model state, then handles it as
 * a result.
 */
package com.cyrizo.a101.app.ui.profile.plus

suspend fun PlusViewModel.loadYearSummary() {
    yearSummaryRepository.getYearSummary().collect { state ->
        _state.applyState(state)
        handleYearSummaryResult(state)
    }
}
