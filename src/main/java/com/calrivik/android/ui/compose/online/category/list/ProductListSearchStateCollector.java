/*
 * Reacts to the states of the online pagination search and updates ProductListViewModel to match.
 * An empty result sets EmptyFlowStateUpdate, and an error resets the state. A success restarts the
 * collection of the use case's search results and hands the success's own paging flow to the view
 * model. Other state types are ignored, and emit() always returns Unit.INSTANCE.
 */
package com.calrivik.android.ui.compose.online.category.list;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail;
import com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase.OnlineSearchUseCaseState;

import kotlin.Unit;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ProductListSearchStateCollector implements FlowCollector {
   public final ProductListViewModel viewModel;
   /**
    * Tracks the collection started by the latest Success so that the next Success can cancel it.
    * It belongs to this collector instance only, so a different collector instance would not
    * cancel it.
    */
   private Job searchResultJob;

   @Override
   public final Object emit(Object value, Continuation $completion) {
      // A value that is not a search state throws a ClassCastException here.
      OnlineSearchUseCaseState searchState = (OnlineSearchUseCaseState) value;
      if (searchState instanceof OnlineSearchUseCaseState.NoProductInSearchUseCase) {
         viewModel.setState(EmptyFlowStateUpdate.INSTANCE);
      } else if (searchState instanceof OnlineSearchUseCaseState.Success) {
         // Collect search results on the IO dispatcher within the view model's scope
         if (searchResultJob != null) {
            // The job is null only until the first Success arrives, so this check skips cancelling
            // on that first Success.
            searchResultJob.cancel((CancellationException) null);
         }
         searchResultJob = FlowKt.launchIn(FlowKt.flowOn(
               FlowKt.onEach(viewModel.onlinePaginationSearchUseCase.getSearchResult(),
                             new ProductListResponseHandler(viewModel, null)),
               Dispatchers.getIO()),
               ViewModelKt.getViewModelScope(viewModel));
         // Every Success value replaces the previous collection of getSearchResult(), which runs
         // until the next Success or until the view model scope is cancelled.
         Flow<PagingData<WawlabsOnlineResDetail>> productsFlow =
               ((OnlineSearchUseCaseState.Success) searchState).getSearchResults();
         viewModel.setState(new ProductListFlowStateUpdater(productsFlow));
      } else if (searchState instanceof OnlineSearchUseCaseState.Error) {
         viewModel.setState(ProductListStateReset.Companion.getInstance());
      }
      return Unit.INSTANCE;
   }

   public ProductListSearchStateCollector(final ProductListViewModel viewModel) {
      this.viewModel = viewModel;
   }

}
