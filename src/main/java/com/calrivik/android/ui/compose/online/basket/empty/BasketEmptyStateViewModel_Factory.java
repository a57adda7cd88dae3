/*
 * Constructs BasketEmptyStateViewModel for Dagger from six providers covering RioRepository,
 * PersonaRepository and use cases for the cart, persona recommendations and favorites. create()
 * stores the providers, and get() resolves each one once per call and hands the results to
 * newInstance. newInstance then calls the constructor with them in the same order. Holding
 * providers rather than resolved objects defers building the dependencies until a view model is
 * requested.
 */
package com.calrivik.android.ui.compose.online.basket.empty;

import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.GetCartUseCase;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasketEmptyStateViewModel_Factory implements Factory<BasketEmptyStateViewModel> {
  // The six provider fields are read only in get(). The constructor and create() take them in this
  // declared order, which matches the view model constructor's parameter order.
  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<GetCartUseCase> getCartUseCaseProvider;

  public final Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider;

  public final Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  public final Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider;

  public BasketEmptyStateViewModel_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getPersonaRecommendationUseCaseProvider = getPersonaRecommendationUseCaseProvider;
    this.upsertFavoriteUseCaseProvider = upsertFavoriteUseCaseProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
  }

  @Override
  public BasketEmptyStateViewModel get() {
    // Calls each provider's get() left to right in argument order, so the dependencies are
    // obtained in that sequence. A provider that throws aborts the call before any view model is
    // created. Whether repeated calls see shared or fresh dependencies depends on how each
    // provider is bound.
    return newInstance(rioRepositoryProvider.get(), getCartUseCaseProvider.get(), getPersonaRecommendationUseCaseProvider.get(), upsertFavoriteUseCaseProvider.get(), personaRepositoryProvider.get(), getUserFavoritesUseCaseProvider.get());
  }

  // Equivalent to the public constructor; it is a static entry point alongside newInstance.
  public static BasketEmptyStateViewModel_Factory create(
      Provider<RioRepository> rioRepositoryProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider) {
    return new BasketEmptyStateViewModel_Factory(rioRepositoryProvider, getCartUseCaseProvider, getPersonaRecommendationUseCaseProvider, upsertFavoriteUseCaseProvider, personaRepositoryProvider, getUserFavoritesUseCaseProvider);
  }

  // Takes already-resolved dependencies, so a caller can build the view model without any
  // providers. The six arguments are passed through unchanged.
  public static BasketEmptyStateViewModel newInstance(RioRepository rioRepository,
      GetCartUseCase getCartUseCase,
      GetPersonaRecommendationUseCase getPersonaRecommendationUseCase,
      UpsertFavoriteUseCase upsertFavoriteUseCase, PersonaRepository personaRepository,
      GetUserFavoritesUseCase getUserFavoritesUseCase) {
    return new BasketEmptyStateViewModel(rioRepository, getCartUseCase, getPersonaRecommendationUseCase, upsertFavoriteUseCase, personaRepository, getUserFavoritesUseCase);
  }
}
