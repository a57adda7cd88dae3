/*
 * Builds the FindAddressUseCase by passing a RioRepository to
 * UseCaseModule.providesFindAddressUseCase. It uses the same unqualified repository binding as the
 * clear-selected-address use case. get() resolves the repository on every call and builds the use
 * case anew.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UseCaseModule_ProvidesFindAddressUseCaseFactory implements Factory<FindAddressUseCase> {
  // Supplies the only argument of the module method.
  public final Provider<RioRepository> repositoryProvider;

  public UseCaseModule_ProvidesFindAddressUseCaseFactory(
      Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FindAddressUseCase get() {
    return providesFindAddressUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesFindAddressUseCaseFactory create(
      Provider<RioRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesFindAddressUseCaseFactory(repositoryProvider);
  }

  public static FindAddressUseCase providesFindAddressUseCase(RioRepository repository) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesFindAddressUseCase(repository));
  }
}
