/*
 * Sets the product list's starting state when run in a coroutine scope, by applying ActionLambda
 * built from the view model and 20.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.ui.communicationpreferences.ActionLambda
import kotlinx.coroutines.CoroutineScope

class InitialStateSetter(
    val viewModel: ProductListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The result is cast to ProductListViewState, so any other type throws ClassCastException
        // when this lambda runs.
        viewModel.setState { ActionLambda(viewModel, 20)(this) as ProductListViewState }
    }
}
