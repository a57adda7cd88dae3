/*
 * Maps each share-collection result from a flow onto the collections view model. Every emission
 * first sets state through a CurrentStateResetter, then Fail, Error and Success each raise a
 * matching effect that wraps the result.
 */
package com.calrivik.android.ui.collections;

import com.calrivik.android.domain.usecase.ShareCollectionUseCase.ShareCollectionState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ShareCollectionStateCollector implements FlowCollector {
    public final CollectionsViewModel viewModel;

    public ShareCollectionStateCollector(CollectionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        ShareCollectionState result = (ShareCollectionState) o;
        CollectionsViewModel viewModel = this.viewModel;
        // Runs before the branch, so state is reset even for a result of another subtype that
        // matches no branch and raises no effect.
        viewModel.setState(new CurrentStateResetter(viewModel));

        if (result instanceof ShareCollectionState.Fail) {
            viewModel.setEffect(new ShareFailEffect(result));
        } else if (result instanceof ShareCollectionState.Error) {
            viewModel.setEffect(new ShareErrorEffect(result));
        } else if (result instanceof ShareCollectionState.Success) {
            viewModel.setEffect(new ShareSuccessEffect(result));
        }
        return Unit.INSTANCE;
    }
}
