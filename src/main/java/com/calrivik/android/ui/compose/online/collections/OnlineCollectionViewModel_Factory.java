/*
 * Creates OnlineCollectionViewModel instances for Dagger from eight providers: saved state, two
 * repositories, four use cases and a Gson instance. create() wraps the providers in a factory.
 * get() resolves each provider once per call and passes the results to newInstance, which calls
 * the view-model constructor directly. The factory keeps no state beyond the providers. Repeated
 * get() calls therefore build separate view models, while each dependency follows whatever scoping
 * its own provider applies.
 */
package com.calrivik.android.ui.compose.online.collections;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase;
import com.calrivik.android.domain.usecase.superapp.GetCollectionUseCase;
import com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineCollectionViewModel_Factory implements Factory<OnlineCollectionViewModel> {
  /**
   * Each provider field pairs one-to-one with a view-model constructor parameter. Adding, removing
   * or reordering a dependency means changing the fields, the constructor, create(), get() and
   * newInstance together, keeping one order throughout.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<GetCollectionUseCase> getCollectionUseCaseProvider;

  public final Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider;

  public final Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider;

  public final Provider<OnlinePaginationSearchUseCase> paginationSearchUseCaseProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  /**
   * Gson reaches the view model only as a constructor dependency; the factory itself never calls
   * it.
   */
  public final Provider<Gson> gsonProvider;

  public OnlineCollectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<GetCollectionUseCase> getCollectionUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<OnlinePaginationSearchUseCase> paginationSearchUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider, Provider<Gson> gsonProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.getCollectionUseCaseProvider = getCollectionUseCaseProvider;
    this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
    this.upsertFavoriteUseCaseProvider = upsertFavoriteUseCaseProvider;
    this.paginationSearchUseCaseProvider = paginationSearchUseCaseProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OnlineCollectionViewModel get() {
    // Providers are resolved left to right in the view model's parameter order. All eight are
    // resolved on every call, even if the view model uses some of them lazily.
    return newInstance(savedStateHandleProvider.get(), rioRepositoryProvider.get(), getCollectionUseCaseProvider.get(), getUserFavoritesUseCaseProvider.get(), upsertFavoriteUseCaseProvider.get(), paginationSearchUseCaseProvider.get(), personaRepositoryProvider.get(), gsonProvider.get());
  }

  /**
   * Static construction point for the Dagger component. It returns a new factory on each call and
   * does not resolve any provider yet.
   */
  public static OnlineCollectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<GetCollectionUseCase> getCollectionUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<OnlinePaginationSearchUseCase> paginationSearchUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider, Provider<Gson> gsonProvider) {
    return new OnlineCollectionViewModel_Factory(savedStateHandleProvider, rioRepositoryProvider, getCollectionUseCaseProvider, getUserFavoritesUseCaseProvider, upsertFavoriteUseCaseProvider, paginationSearchUseCaseProvider, personaRepositoryProvider, gsonProvider);
  }

  /**
   * Bypasses providers entirely, so callers that already hold the eight dependencies can build the
   * view model using the argument order get() uses.
   */
  public static OnlineCollectionViewModel newInstance(SavedStateHandle savedStateHandle,
      RioRepository rioRepository, GetCollectionUseCase getCollectionUseCase,
      GetUserFavoritesUseCase getUserFavoritesUseCase,
      UpsertFavoriteUseCase upsertFavoriteUseCase,
      OnlinePaginationSearchUseCase onlinePaginationSearchUseCase,
      PersonaRepository personaRepository, Gson gson) {
    return new OnlineCollectionViewModel(savedStateHandle, rioRepository, getCollectionUseCase, getUserFavoritesUseCase, upsertFavoriteUseCase, onlinePaginationSearchUseCase, personaRepository, gson);
  }
}
