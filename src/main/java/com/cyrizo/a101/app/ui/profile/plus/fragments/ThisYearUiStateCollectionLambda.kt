/*
 * Forwards every uiState emission to a fresh ThisYearUiStateCollector for the given fragment.
 */
package com.cyrizo.a101.app.ui.profile.plus.fragments

suspend fun ThisYearUiStateCollectionLambda(fragment: A101PlusGladPlusThisYearFragment) {
    fragment.viewModel.uiState.collect(ThisYearUiStateCollector(fragment))
}
