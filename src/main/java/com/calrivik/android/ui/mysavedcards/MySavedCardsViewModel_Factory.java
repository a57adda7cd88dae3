/*
 * Builds the saved-cards view model from two dependencies. get() asks each provider for a value on
 * every call and then passes both to the view model's constructor.
 */
package com.calrivik.android.ui.mysavedcards;

import com.calrivik.android.common.provider.MasterPassProvider;
import com.calrivik.android.domain.usecase.DeleteCardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MySavedCardsViewModel_Factory implements Factory<MySavedCardsViewModel> {
    public final Provider<DeleteCardUseCase> deleteCardUseCaseProvider;
    public final Provider<MasterPassProvider> masterPassProviderProvider;

    public MySavedCardsViewModel_Factory(Provider<DeleteCardUseCase> deleteCardUseCaseProvider, Provider<MasterPassProvider> masterPassProviderProvider) {
        this.deleteCardUseCaseProvider = deleteCardUseCaseProvider;
        this.masterPassProviderProvider = masterPassProviderProvider;
    }

    @Override
    public MySavedCardsViewModel get() {
        // A new view model is made on each call; whether its dependencies are shared depends on
        // how each provider is scoped.
        return newInstance(this.deleteCardUseCaseProvider.get(), this.masterPassProviderProvider.get());
    }

    /**
     * Identical to the constructor; it only stores the two providers.
     */
    public static MySavedCardsViewModel_Factory create(Provider<DeleteCardUseCase> deleteCardUseCaseProvider, Provider<MasterPassProvider> masterPassProviderProvider) {
        return new MySavedCardsViewModel_Factory(deleteCardUseCaseProvider, masterPassProviderProvider);
    }

    /**
     * Takes ready dependencies and skips the providers, for callers that already hold them.
     */
    public static MySavedCardsViewModel newInstance(DeleteCardUseCase deleteCardUseCase, MasterPassProvider masterPassProvider) {
        return new MySavedCardsViewModel(deleteCardUseCase, masterPassProvider);
    }
}
