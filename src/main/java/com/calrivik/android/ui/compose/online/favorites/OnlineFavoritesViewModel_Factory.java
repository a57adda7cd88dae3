/*
 * Dagger factory for OnlineFavoritesViewModel that holds six dependency providers. get asks each
 * provider once, in constructor order, and hands the six results to newInstance, which calls the
 * view model constructor; create only wraps the providers in a new factory. The parameter order is
 * the same in the constructor, create, get and newInstance, so a change to the view model's
 * parameters must be made in all four places.
 */
package com.calrivik.android.ui.compose.online.favorites;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase;
import com.calrivik.android.domain.usecase.wawlabs.online.OnlineFavoriteProductsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineFavoritesViewModel_Factory implements Factory<OnlineFavoritesViewModel> {
  /**
   * Like the other five providers, this one is read only inside get, never cached here.
   */
  public final Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider;

  public final Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider;

  public final Provider<OnlineFavoriteProductsUseCase> onlineFavoriteProductsUseCaseProvider;

  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Stores the providers without calling any, so no dependency is built until get runs.
   */
  public OnlineFavoritesViewModel_Factory(
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<OnlineFavoriteProductsUseCase> onlineFavoriteProductsUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
    this.upsertFavoriteUseCaseProvider = upsertFavoriteUseCaseProvider;
    this.onlineFavoriteProductsUseCaseProvider = onlineFavoriteProductsUseCaseProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public OnlineFavoritesViewModel get() {
    // Each call builds a new view model; whether dependencies are shared between view models
    // depends on the providers, for example a scoped repository provider hands back the same
    // object every time.
    return newInstance(getUserFavoritesUseCaseProvider.get(), upsertFavoriteUseCaseProvider.get(), onlineFavoriteProductsUseCaseProvider.get(), rioRepositoryProvider.get(), personaRepositoryProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  public static OnlineFavoritesViewModel_Factory create(
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<OnlineFavoriteProductsUseCase> onlineFavoriteProductsUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    // Returns a new factory on each call, unlike the key-module factories that reuse a holder
    // instance, because this one carries providers.
    return new OnlineFavoritesViewModel_Factory(getUserFavoritesUseCaseProvider, upsertFavoriteUseCaseProvider, onlineFavoriteProductsUseCaseProvider, rioRepositoryProvider, personaRepositoryProvider, firebaseAnalyticsHelperProvider);
  }

  public static OnlineFavoritesViewModel newInstance(
      GetUserFavoritesUseCase getUserFavoritesUseCase, UpsertFavoriteUseCase upsertFavoriteUseCase,
      OnlineFavoriteProductsUseCase onlineFavoriteProductsUseCase, RioRepository rioRepository,
      PersonaRepository personaRepository, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Callable directly with ready dependencies, which skips the providers entirely.
    return new OnlineFavoritesViewModel(getUserFavoritesUseCase, upsertFavoriteUseCase, onlineFavoriteProductsUseCase, rioRepository, personaRepository, firebaseAnalyticsHelper);
  }
}
