/*
 * Creates the subscriptions-management use case from a persona repository, unlike the other use
 * case factories, which take the repository used elsewhere. get() resolves the persona repository
 * from personaRepositoryProvider and passes it to providesSubscriptionsManageUseCase. That method
 * delegates to UseCaseModule.INSTANCE and throws a NullPointerException when the module returns
 * null.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesSubscriptionsManageUseCaseFactory implements Factory<SubscriptionsManageUseCase> {
  public final Provider<PersonaRepository> personaRepositoryProvider;

  public UseCaseModule_ProvidesSubscriptionsManageUseCaseFactory(
      Provider<PersonaRepository> personaRepositoryProvider) {
    this.personaRepositoryProvider = personaRepositoryProvider;
  }

  @Override
  public SubscriptionsManageUseCase get() {
    // A fresh lookup happens on every call, and no use case is cached in this class.
    return providesSubscriptionsManageUseCase(personaRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesSubscriptionsManageUseCaseFactory create(
      Provider<PersonaRepository> personaRepositoryProvider) {
    return new UseCaseModule_ProvidesSubscriptionsManageUseCaseFactory(personaRepositoryProvider);
  }

  /**
   * A direct entry point when a persona repository is already available.
   */
  public static SubscriptionsManageUseCase providesSubscriptionsManageUseCase(
      PersonaRepository personaRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesSubscriptionsManageUseCase(personaRepository));
  }
}
