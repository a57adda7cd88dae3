/*
 * Reacts to search-use-case states by updating the collection view model's state.
 * NoProductInSearchUseCase and Error each apply a fixed clearing update. Success starts collecting
 * the use case's search-result flow on the IO dispatcher within the view model's scope, then
 * applies the success results to state.
 */
package com.calrivik.android.ui.compose.online.collections;

import androidx.lifecycle.ViewModelKt;

import com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class SearchStateCollector implements FlowCollector<OnlinePaginationSearchUseCase.OnlineSearchUseCaseState> {
  @Override
  public Object emit(OnlinePaginationSearchUseCase.OnlineSearchUseCaseState value, Continuation<? super Unit> continuation) {
    if (value instanceof OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.NoProductInSearchUseCase) {
      viewModel.setState(ClearFlowStateUpdate.instance);
    } else if (value instanceof OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.Success) {
      // launchIn returns at once. The collection runs in viewModelScope and is cancelled with it,
      // and CollectionResponseHandler handles each result on IO. Every Success starts another such
      // collection.
      FlowKt.launchIn(
          FlowKt.flowOn(
              FlowKt.onEach(
                  viewModel.onlinePaginationSearchUseCase.getSearchResult(),
                  new CollectionResponseHandler(viewModel)
              ),
              Dispatchers.getIO()
          ),
          ViewModelKt.getViewModelScope(viewModel)
      );
      // This runs right after launching, so it does not wait for the first item from
      // getSearchResult().
      viewModel.setState(
          new FlowStateUpdater(
              ((OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.Success) value).getSearchResults()
          )
      );
    } else if (value instanceof OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.Error) {
      viewModel.setState(ClearStateUpdater.INSTANCE);
    }
    return Unit.INSTANCE;
  }

  public final OnlineCollectionViewModel viewModel;

  public SearchStateCollector(OnlineCollectionViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
