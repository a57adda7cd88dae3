/*
 * Supplies OnlineCategoriesViewModel instances to Dagger from seven dependency providers. The
 * constructor only stores the providers. Each get() call asks every provider for a value in a
 * fixed order and hands them to newInstance, which forwards them unchanged to the view model
 * constructor. create() wraps providers into a new factory, while newInstance serves callers that
 * already hold the dependencies. The favorites dependency is requested as the concrete
 * GetUserFavoritesUseCaseImpl type, so the graph needs a binding for that class itself.
 */
package com.calrivik.android.ui.compose.online.category;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl;
import com.calrivik.android.domain.usecase.superapp.GetTreeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineCategoriesViewModel_Factory implements Factory<OnlineCategoriesViewModel> {
  /**
   * The seven providers are kept for the factory's lifetime and none is read at construction; they
   * are read only inside get().
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetTreeUseCase> getTreeUseCaseProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  public final Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider;

  /**
   * Typed to the implementation class rather than an interface, so swapping the favorites
   * implementation means changing this type as well.
   */
  public final Provider<GetUserFavoritesUseCaseImpl> getUserFavoritesUseCaseImplProvider;

  public final Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider;

  public final Provider<RioRepository> rioRepositoryProvider;

  public OnlineCategoriesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTreeUseCase> getTreeUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<GetUserFavoritesUseCaseImpl> getUserFavoritesUseCaseImplProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getTreeUseCaseProvider = getTreeUseCaseProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.getPersonaRecommendationUseCaseProvider = getPersonaRecommendationUseCaseProvider;
    this.getUserFavoritesUseCaseImplProvider = getUserFavoritesUseCaseImplProvider;
    this.upsertFavoriteUseCaseProvider = upsertFavoriteUseCaseProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public OnlineCategoriesViewModel get() {
    // Every provider is asked again on each call, so sharing across view models depends on each
    // binding's scope. The order is saved state, tree use case, persona repository, persona
    // recommendation, favorites, upsert favorite, RioRepository, and it must match newInstance.
    return newInstance(savedStateHandleProvider.get(), getTreeUseCaseProvider.get(), personaRepositoryProvider.get(), getPersonaRecommendationUseCaseProvider.get(), getUserFavoritesUseCaseImplProvider.get(), upsertFavoriteUseCaseProvider.get(), rioRepositoryProvider.get());
  }

  /**
   * Allocates a new factory on each call; unlike the key-set factory, nothing is cached.
   */
  public static OnlineCategoriesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTreeUseCase> getTreeUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<GetUserFavoritesUseCaseImpl> getUserFavoritesUseCaseImplProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider) {
    return new OnlineCategoriesViewModel_Factory(savedStateHandleProvider, getTreeUseCaseProvider, personaRepositoryProvider, getPersonaRecommendationUseCaseProvider, getUserFavoritesUseCaseImplProvider, upsertFavoriteUseCaseProvider, rioRepositoryProvider);
  }

  /**
   * Parameters are positional and mirror the view model constructor. A new constructor dependency
   * means updating this method, get(), create() and the fields together, keeping one order across
   * all four.
   */
  public static OnlineCategoriesViewModel newInstance(SavedStateHandle savedStateHandle,
      GetTreeUseCase getTreeUseCase, PersonaRepository personaRepository,
      GetPersonaRecommendationUseCase getPersonaRecommendationUseCase,
      GetUserFavoritesUseCaseImpl getUserFavoritesUseCaseImpl,
      UpsertFavoriteUseCase upsertFavoriteUseCase, RioRepository rioRepository) {
    return new OnlineCategoriesViewModel(savedStateHandle, getTreeUseCase, personaRepository, getPersonaRecommendationUseCase, getUserFavoritesUseCaseImpl, upsertFavoriteUseCase, rioRepository);
  }
}
