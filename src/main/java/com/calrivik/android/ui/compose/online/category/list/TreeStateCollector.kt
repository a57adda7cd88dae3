/*
 * Routes each result of a tree-by-id lookup to a view-model state update. Error and NoResult apply
 * fixed reducers from ProductListReducer, while Fail and Success wrap their payload in
 * GetTreeFailStateUpdate or TreeSuccessStateUpdate.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.domain.usecase.GetTreeByIdUseCase

class TreeStateCollector(
    val viewModel: ProductListViewModel,
) : suspend (GetTreeByIdUseCase.GetTreeByIdState) -> Unit {

    override suspend fun invoke(pendingState: GetTreeByIdUseCase.GetTreeByIdState) {
        // The when covers all four states; NoResult is matched by equality as a single object, the
        // others by type.
        when (pendingState) {
            is GetTreeByIdUseCase.GetTreeByIdState.Error -> {
                viewModel.setState(ProductListReducer.errorStateReducer)
            }
            is GetTreeByIdUseCase.GetTreeByIdState.Fail -> {
                viewModel.setState(GetTreeFailStateUpdate(pendingState))
            }
            GetTreeByIdUseCase.GetTreeByIdState.NoResult -> {
                viewModel.setState(ProductListReducer.emptyStateReducer)
            }
            is GetTreeByIdUseCase.GetTreeByIdState.Success -> {
                viewModel.setState(TreeSuccessStateUpdate(pendingState))
            }
        }
    }
}
