/*
 * Builds a reducer from a successful tree lookup that stops loading and stores the tree's details.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.domain.usecase.GetTreeByIdUseCase

class TreeSuccessStateUpdate(
    val update: GetTreeByIdUseCase.GetTreeByIdState.Success,
) : Function1<ProductListViewState, ProductListViewState> {

    override fun invoke(productListViewState: ProductListViewState): ProductListViewState {
        val tree = update.tree
        // A null tree sets details to null, replacing any earlier value.
        return productListViewState.copy(
            isLoading = false,
            details = tree?.details
        )
    }
}
