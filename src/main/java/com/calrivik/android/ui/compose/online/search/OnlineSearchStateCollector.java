/*
 * Reacts to search use case states by updating OnlineSearchViewModel. A Success sets a
 * SearchSuccessState built from the state's paged results, and it also restarts a background
 * collection of the use case's raw search results. An Error sets SearchStates.ERROR, and other
 * states leave the view model unchanged. The only state the collector keeps is the Job of the
 * current background collection.
 */
package com.calrivik.android.ui.compose.online.search;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail;
import com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class OnlineSearchStateCollector implements FlowCollector<OnlinePaginationSearchUseCase.OnlineSearchUseCaseState> {
  public final OnlineSearchViewModel viewModel;
  private Job searchResultJob;

  public OnlineSearchStateCollector(OnlineSearchViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(OnlinePaginationSearchUseCase.OnlineSearchUseCaseState searchState, Continuation<? super Unit> continuation) {
    OnlineSearchViewModel viewModel = this.viewModel;
    // Every Success starts a collection of getSearchResult() in the view model scope. The
    // Job is kept, so a later Success cancels the previous collector before starting a new one.
    if (searchState instanceof OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.Success) {
      // Collect raw search results on the IO dispatcher within the view model's scope.
      if (searchResultJob != null) {
        // Passing null as the cause cancels the job with a default CancellationException.
        searchResultJob.cancel((CancellationException) null);
      }
      // Each emitted result goes to SearchResponseHandler. Exceptions thrown upstream of the catch
      // are passed to ErrorCrashReporter instead of failing the launched job. flowOn moves that
      // upstream work to the IO dispatcher, and launchIn ties the job to the view model scope so
      // that the job ends when that scope is cancelled.
      searchResultJob = FlowKt.launchIn(
        FlowKt.flowOn(
          FlowKt.catch_(
            FlowKt.onEach(
              viewModel.paginationSearchUseCase.getSearchResult(),
              new SearchResponseHandler(viewModel, null)
            ),
            new ErrorCrashReporter(3, null)
          ),
          Dispatchers.getIO()
        ),
        ViewModelKt.getViewModelScope(viewModel)
      );
      Flow<PagingData<WawlabsOnlineResDetail>> searchResults = ((OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.Success) searchState).getSearchResults();
      // The view model state is set after the background job is launched. Paging data is read from
      // the Success state itself, not from the raw result flow.
      viewModel.setState(new SearchSuccessState(searchResults));
    } else if (searchState instanceof OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.Error) {
      viewModel.setState(SearchStates.ERROR);
    }
    return Unit.INSTANCE;
  }
}
