/*
 * Sends every state emitted by the view model's uiState to a new ThisMonthUiStateCollector.
 */
package com.cyrizo.a101.app.ui.profile.plus.fragments

suspend fun ThisMonthUiStateCollectionLambda(fragment: A101PlusGladPlusThisMonthFragment) {
    fragment.viewModel.uiState.collect(ThisMonthUiStateCollector(fragment))
}
